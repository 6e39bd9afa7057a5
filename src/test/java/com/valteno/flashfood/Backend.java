/*
 * Test helper that compiles Backend.java once per JVM and launches it as a separate java process
 * with a TLS keystore and a fresh copy of the seed data. The constructor blocks until ports 443
 * and 80 both accept connections. Tests call start() before each case and stop() after it, and use
 * waitFor to drive the Robolectric main looper while the app talks to that process over the
 * network.
 */
package com.valteno.flashfood;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in (stubs/backend) for a test or the start, on ports 443 and 80, and
 * waits for the app's answers on the paused main looper.
 */
public class Backend {

    /**
     * Can be changed with -Dbackend.dir; the directory holds Backend.java, data.txt and
     * restaurant.png.
     */
    static final Path DIR = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
    static final Path CLASSES = Paths.get("target", "backend-classes");
    /**
     * Read and set only inside the synchronized compile(), and set only after javac exits with 0,
     * so a failed compile is retried on the next start.
     */
    private static boolean compiled;

    private final Process process;

    private Backend(Path data) throws Exception {
        compile();
        File log = new File("target", "backend.log");
        // Output is appended to target/backend.log across starts. The process gets the keystore
        // path, which -Dtls can change, and the data file path as its arguments.
        process = new ProcessBuilder(javaHome("java"), "-cp", CLASSES.toString(), "Backend",
                System.getProperty("tls", "target/tls/server.p12"), data.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        // Polls every 50 ms for up to 20 s. The loop stops early if the process has already
        // exited, for example because a port is already bound, and the process is destroyed before
        // the exception is thrown.
        long deadline = System.currentTimeMillis() + 20000;
        while (!(accepts(443) && accepts(80))) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                process.destroy();
                throw new IllegalStateException("backend stand-in did not start (port taken?), see " + log);
            }
            Thread.sleep(50);
        }
    }

    /** Starts the stand-in on the seed data with some text replaced: from, to, from, to... */
    public static Backend start(String... replacements) throws Exception {
        String text = new String(Files.readAllBytes(DIR.resolve("data.txt")), "UTF-8");
        // Pairs are applied in order to the whole text, so a later pair sees the results of
        // earlier ones; an odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < replacements.length; i += 2) {
            text = text.replace(replacements[i], replacements[i + 1]);
        }
        // Each start gets a new temporary directory, so one test's server-side edits never reach
        // the next; the image is copied next to the data file.
        Path data = Files.createTempDirectory("backend").resolve("data.txt");
        Files.write(data, text.getBytes("UTF-8"));
        Files.copy(DIR.resolve("restaurant.png"), data.resolveSibling("restaurant.png"));
        return new Backend(data);
    }

    public void stop() throws InterruptedException {
        process.destroy();
        // Waiting for the exit stops the next test's start from overlapping with this process.
        process.waitFor();
    }

    /** Runs the main looper, its clock going along, until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor moves the paused looper's clock forward 10 ms and runs whatever falls due,
            // so posted results and delayed tasks run. The real sleep below gives background
            // threads time to finish their network calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    private static synchronized void compile() throws IOException, InterruptedException {
        if (!compiled) {
            // Uses the javac of the running JDK, found through java.home, and writes the classes
            // to target/backend-classes.
            Process javac = new ProcessBuilder(javaHome("javac"), "-d", CLASSES.toString(), DIR.resolve("Backend.java").toString())
                    .redirectErrorStream(true).redirectOutput(new File("target", "backend-javac.log")).start();
            if (javac.waitFor() != 0) {
                throw new IllegalStateException("backend stand-in does not compile, see target/backend-javac.log");
            }
            compiled = true;
        }
    }

    private static String javaHome(String tool) {
        return Paths.get(System.getProperty("java.home"), "bin", tool).toString();
    }

    private static boolean accepts(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
