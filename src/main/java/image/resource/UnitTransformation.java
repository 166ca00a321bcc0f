/*
 * Supplies a shared Glide Transformation that returns each resource unchanged and writes nothing
 * into the disk cache key digest.
 */
package image.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class UnitTransformation implements Transformation {

    public static final Transformation IDENTITY = new UnitTransformation();

    public static UnitTransformation getInstance() {
        // The cast holds because IDENTITY is always created as a UnitTransformation.
        return (UnitTransformation) IDENTITY;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
