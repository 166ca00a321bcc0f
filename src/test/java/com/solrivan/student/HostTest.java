/*
 * Exercises AppHost, the harness the other tests use to drive screens, against the backend that
 * Backend.start brings up once per class. Each test builds a fresh AppHost. It then issues text
 * commands or calls host methods, and checks the screen text, the current activity, or what the
 * content resolver returns.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The start command's host: the toast a command showed, opening declared screens, the device's pictures. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    @BeforeClass
    public static void backend() {
        // Started once before all tests of the class, and every AppHost created here talks to it.
        Backend.start();
    }

    @Test
    public void theScreenEndsWithTheToastTheCommandShowed() {
        // Opening the login route, ticking the agreement and confirming with empty fields ends the
        // screen dump with that toast line.
        AppHost host = new AppHost().open("/user/loginStudent");
        host.command("tap cb_agree");
        host.command("tap btn_dialog_confirm");
        host.command("tap popRightButton");
        assertTrue(host.screen().endsWith("\n-- toast 请输入账号\n"));
        // A second dump no longer carries the toast, so a toast is reported once, after the
        // command that showed it.
        assertFalse(host.command("screen").contains("-- toast"));
    }

    @Test
    public void openTakesARouteOrAnActivityClassWithExtrasAndNamesWhatIsUnknown() {
        AppHost host = new AppHost();
        host.command("open /user/loginPhoneStudent");
        assertEquals("UserLoginPhoneActivity", host.currentName());
        // A fully qualified activity class opens that activity, and each key=value after it
        // becomes a string extra on its intent.
        host.command("open com.solrivan.core.WebActivity web_url=http://docs.example/a.html");
        assertEquals("http://docs.example/a.html", host.current().getIntent().getStringExtra("web_url"));
        // An unknown route fails with an IllegalArgumentException naming it, and an unknown class
        // also throws; neither failed open adds a screen, since back still lands on the phone
        // login screen.
        assertEquals("no route /no/such in ARouter's tables",
                assertThrows(IllegalArgumentException.class, () -> host.command("open /no/such")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> host.command("open com.solrivan.NoSuchActivity"));
        host.command("back");
        assertEquals("UserLoginPhoneActivity", host.currentName());
    }

    @Test
    public void theMediaStoreListsTheDevicePicturesToTheApp() {
        // An AppHost is created before querying; the checks below expect three JPEG files, sorted
        // by display name, that exist on disk.
        new AppHost();
        Context app = RuntimeEnvironment.getApplication();
        List<String> pictures = new ArrayList<>();
        try (Cursor images = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data", "mime_type"}, null, null, "_display_name")) {
            while (images.moveToNext()) {
                File file = new File(images.getString(0));
                pictures.add(file.getName() + " " + images.getString(1) + " " + file.isFile());
            }
        }
        assertEquals(List.of("IMG_1.jpg image/jpeg true", "IMG_2.jpg image/jpeg true", "IMG_3.jpg image/jpeg true"), pictures);
        try (Cursor videos = app.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[] {"_data"},
                "media_type=? AND duration>0", new String[] {"3"}, null)) {
            assertEquals(1, videos.getCount());
        }
    }
}
