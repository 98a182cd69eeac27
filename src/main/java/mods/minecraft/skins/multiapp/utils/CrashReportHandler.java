package mods.minecraft.skins.multiapp.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the stack trace of an uncaught exception to a report file in the app's files folder,
 * then hands the exception on to the handler that was installed before.
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static final String REPORT_FILE_NAME = "crash_report.txt";
    private final File reportFile;
    private final Thread.UncaughtExceptionHandler previousHandler;

    private CrashReportHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.reportFile = new File(context.getFilesDir(), REPORT_FILE_NAME);
        this.previousHandler = previousHandler;
    }

    /**
     * Installs the handler once per process: while it is the default handler, later calls do
     * nothing.
     */
    public static synchronized void attach(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashReportHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(context.getApplicationContext(), current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            PrintWriter writer = new PrintWriter(new FileWriter(reportFile, true));
            throwable.printStackTrace(writer);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
