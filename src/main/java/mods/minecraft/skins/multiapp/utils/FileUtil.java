package mods.minecraft.skins.multiapp.utils;

/**
 * Useful methods for file size transformation.
 */
public class FileUtil {
    /**
     * Convert the file size from bytes in each of the 5 positions is determined:
     * 0 - bytes
     * 1 - Kbytes
     * 2 - Mbytes
     * 3 - Gbytes
     * 4 -Tbytes
     *
     * @param size The size of the file in bytes.
     * @return File size in x bytes
     */
    public static String formatSizeFile(long size) {
        String[] nameType = {"B", "KB", "MB", "GB", " TB"};
        double fileSize = size;
        int positionType = 0;
        // Divides by 1024 only while the quotient stays above 1, so exactly 1024 bytes stays in
        // bytes: 1024 gives "1,024.0B", 1536 gives "1.5KB".
        while (fileSize > 1) {
            if (fileSize / 1024 <= 1) {
                break;
            }
            fileSize /= 1024;
            positionType++;

        }


        return String.format("%1$,.1f", fileSize) + nameType[positionType];
    }
}
