// Stand-in for the Doodle drawing library's screen (cn.hzw.doodle), which no registry serves. No
// drawing is rebuilt here: it hands the image it was given straight back to its starter, under
// "key_image_path", the extra the caller reads.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DoodleActivity extends Activity {
    private static final String KEY_IMAGE_PATH = "key_image_path";

    public static void H(Activity activity, c params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(KEY_IMAGE_PATH, params.a), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, getIntent().getStringExtra(KEY_IMAGE_PATH)));
        finish();
    }
}
