/*
 * Builds one aapt command while reading the dependency list, then runs it. Each matching line
 * names an AAR, which is unpacked under target/aars and has its jars extracted into a classes
 * folder. Its package is added to the --extra-packages list and its res folder becomes one more
 * -S. After the loop the output options are added and aapt runs; a nonzero exit fails the build.
 * unzip serves both AARs and jars, and an entry overwrites any earlier file at the same path.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven in generate-sources (java PrepareAndroid.java basedir aars.txt packages).
 * Maven cannot unpack an .aar: this unpacks each AAR that dependency:list wrote, copies its classes
 * into target/classes (test-scoped ones into target/test-classes), then runs Debian's aapt over the
 * app's resources and every AAR's, which writes R for the app, the given library packages and each
 * AAR's package, and the resource apk that Robolectric loads.
 */
public class PrepareAndroid {
    /**
     * Group 1 is the scope after the version field, group 2 the absolute path;
     * ":aar:1.0:test:/m2/x-1.0.aar" gives "test" and "/m2/x-1.0.aar".
     */
    private static final Pattern AAR_LINE = Pattern.compile(":aar:[^:]+:(\\w+):(/.+?\\.aar)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // Packages from the AARs are appended with ':' separators, the form --extra-packages
        // takes.
        StringBuilder packages = new StringBuilder(args[2]);
        // -m puts R under package folders inside -J; --auto-add-overlay lets the later -S folders
        // add resources the app's own res lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            command.add("-A");
            command.add(base.resolve("src/main/assets").toString());
        }
        // Lines without the pattern, such as headers and jar dependencies, are skipped.
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            Matcher m = AAR_LINE.matcher(line);
            if (!m.find()) {
                continue;
            }
            Path aar = Path.of(m.group(2));
            // "x-1.0.aar" unpacks to target/aars/x-1.0.
            Path dir = target.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            // Any scope other than test goes to the main classes.
            Path classes = target.resolve(m.group(1).equals("test") ? "test-classes" : "classes");
            // Files.list throws when libs/ is absent, which the catch below absorbs.
            try (var files = Files.list(dir.resolve("libs"))) {
                for (Path jar : files.filter(p -> p.toString().endsWith(".jar")).toList()) {
                    unzip(jar, classes);
                }
            } catch (IOException noLibs) {
                // an AAR without libs/
            }
            // Unzipped after the libs jars, so its entries replace any of theirs with the same
            // path.
            if (Files.exists(dir.resolve("classes.jar"))) {
                unzip(dir.resolve("classes.jar"), classes);
            }
            // An AAR without AndroidManifest.xml makes readString throw and stops the build.
            Matcher p = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (p.find()) {
                packages.append(':').append(p.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                command.add("-S");
                command.add(dir.resolve("res").toString());
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        command.addAll(List.of("--extra-packages", packages.toString(), "-J", r.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build console; waitFor blocks until it exits.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", command));
        }
    }

    private static void unzip(Path zip, Path into) throws IOException {
        try (ZipFile file = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // Directories are created from each file's parent instead, and jar signature and
                // manifest files are not copied into the merged output.
                if (entry.isDirectory() || name.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) {
                    continue;
                }
                Path out = into.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
