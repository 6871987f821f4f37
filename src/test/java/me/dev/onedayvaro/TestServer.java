package me.dev.onedayvaro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import standin.Console;

/** Drives the stand-in server's console, as a person at it does, and hands back what it printed. */
class TestServer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final PrintStream out;
    private Console console;
    private int read;

    /** Starts a server with the plugin in a server folder without a config. */
    TestServer() {
        delete(new File("plugins"));
        try {
            out = new PrintStream(bytes, true, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        console = new Console(out);
    }

    /** Runs the actions and returns what was printed since the last call. */
    String run(String... actions) {
        for (String action : actions) {
            console.run(action);
        }
        String all = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String fresh = all.substring(read);
        read = all.length();
        return fresh;
    }

    /** Stops the server and starts it again on the same folder; returns what both printed. */
    String restart() {
        console.run("stop");
        console = new Console(out);
        return run();
    }

    /** Joins Alice as an op and starts the game through the AdminTool's start countdown. */
    String startGame() {
        return run("join Alice op", "use Alice 4", "click Alice 33", "wait 31");
    }

    static void assertHas(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), "missing \"" + part + "\" in:\n" + out);
        }
    }

    static int count(String out, String part) {
        return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
