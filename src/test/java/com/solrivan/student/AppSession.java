package com.solrivan.student;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: boots the app in Robolectric against the server stand-in, prints the screen,
 * then plays one command a line from standard input (tap, type, enter, swipe, scroll, notify, back, open, screen) until
 * input ends; where the app throws, it prints the exception and its stack and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {
    static {
        Backend.start();
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppSession.class, "session"));
        // The app threw: what it threw and where, as a device's log shows a crash.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        AppHost host = new AppHost().launch();
        System.out.println(host.screen());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                String shown = host.command(line);
                System.out.println(shown != null ? shown : host.screen());
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
