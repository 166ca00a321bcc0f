// Stand-in for uCrop (com.yalantis.ucrop), whose crop screen no registry serves. It crops the
// source image at once, to the asked aspect ratio (centred) and largest size, writes it to the
// destination and hands the result back to the fragment that started it, as the crop screen's
// result would come back ("output" = the destination Uri). The options only style that screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private final Uri source, destination;
    private float ratioX, ratioY;
    private int maxWidth, maxHeight;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        return this;
    }

    /**
     * The engine is ignored here. No screen is shown, so nothing loads an image through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * uCrop starts its crop activity here and hands the result back later. This version crops at
     * once on the calling thread, with no screen, and calls the fragment's onActivityResult itself
     * before returning.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) throw new IOException("not an image: " + source);
            int width = image.getWidth(), height = image.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                width = Math.min(width, Math.round(height * ratioX / ratioY));
                height = Math.min(height, Math.round(width * ratioY / ratioX));
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(maxWidth > 0 ? (float) maxWidth / width : 1f, maxHeight > 0 ? (float) maxHeight / height : 1f));
            Bitmap out = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destination)
                    .putExtra("com.yalantis.ucrop.ImageWidth", out.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", out.getHeight());
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            fragment.onActivityResult(requestCode, 96, result.putExtra("com.yalantis.ucrop.Error", e));
        }
    }

    public static class Options {
        public void setShowCropGrid(boolean show) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
