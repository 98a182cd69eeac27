/*
 * Stand-in for the ad SDK's ad model, which no registry serves; the stand-in never creates one.
 */
package com.inappertising.ads.ad.models;

public class Ad {
}
