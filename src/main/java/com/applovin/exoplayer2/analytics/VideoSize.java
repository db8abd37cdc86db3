/*
 * Immutable video dimensions with rotation and pixel aspect ratio, buildable from a Bundle whose
 * keys are field indices. Value equality compares all four fields, and ZERO is a shared 0x0
 * instance with no rotation and a square pixel ratio.
 */
package com.applovin.exoplayer2.analytics;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;
import com.applovin.exoplayer2.IndexedCreator;

public final class VideoSize implements Bundleable {
   public static final VideoSize ZERO;
   public static final Bundleable.Creator<VideoSize> CREATOR;
   public final int height;
   public final int unappliedRotationDegrees;
   public final int width;
   public final float pixelWidthHeightRatio;

   /**
    * Defaults to no rotation and a pixel ratio of 1.0, the same values parseBundle uses for
    * missing keys.
    */
   public VideoSize(int width, int height) {
      this(width, height, 0, 1.0F);
   }

   public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
      this.width = width;
      this.height = height;
      this.unappliedRotationDegrees = unappliedRotationDegrees;
      this.pixelWidthHeightRatio = pixelWidthHeightRatio;
   }

   private static VideoSize parseBundle(Bundle bundle) {
      // Missing keys fall back to 0 for each int and 1.0 for the ratio, so an empty Bundle yields
      // a size equal to ZERO.
      return new VideoSize(bundle.getInt(keyForField(0), 0), bundle.getInt(keyForField(1), 0), bundle.getInt(keyForField(2), 0), bundle.getFloat(keyForField(3), 1.0F));
   }

   // Bundle keys are the field indices written in base 36.
   private static String keyForField(int field) {
      return Integer.toString(field, 36);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof VideoSize) {
            VideoSize other = (VideoSize)obj;
            return this.width == other.width && this.height == other.height && this.unappliedRotationDegrees == other.unappliedRotationDegrees && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + this.width;
      result = 31 * result + this.height;
      result = 31 * result + this.unappliedRotationDegrees;
      // Example for ZERO: 7, 217, 6727, 208537, then 6464647 plus the bits of 1.0F (1065353216)
      // gives 1071817863.
      result = 31 * result + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
      return result;
   }

   public static VideoSize fromBundle(Bundle bundle) {
      return parseBundle(bundle);
   }

   static {
      ZERO = new VideoSize(0, 0);
      CREATOR = new IndexedCreator(5);
   }
}
