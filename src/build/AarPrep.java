/*
 * Unpacks each main- and test-scope AAR once per change of pom.xml, then runs aapt over the app's
 * and the main libraries' resources to produce the app's R.java and resources.ap_, and writes an R
 * class per library package. Library R values come from the app's R.java. main sets the static
 * target first, and later steps build their paths from it. The libs list collected while unpacking
 * feeds both the aapt command and the library R pass, so it is filled even when nothing is
 * unpacked. parseR and writeLibraryR read aapt's output and so must run after it.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that Maven copied to target/aars/{main,test}
 * (their classes into target/classes or target/test-classes), rewrites the library resources that Debian's
 * aapt (Android 10) can't read, runs aapt on the app's and the libraries' resources, and writes the R class
 * of each library package (the symbols of its R.txt, valued from the app's R) and Robolectric's
 * test_config.properties.
 * Usage: java AarPrep.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class AarPrep {
    /**
     * Resolved once at the start of main; every output path of the build step is resolved under
     * it.
     */
    static Path target;
    /**
     * sanitize deletes any resource directory whose -vN qualifier is greater than this.
     */
    static int apiLevel = 29;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path framework = Paths.get(args[1]);
        target = base.resolve("target");
        Path out = target.resolve("aars/x");
        Path done = out.resolve(".done");
        Path pom = base.resolve("pom.xml");
        List<Path> libs = new ArrayList<>();
        // Unpacking is redone only when the .done marker is missing or older than pom.xml;
        // otherwise the trees unpacked before are reused as they are.
        boolean fresh = !Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(pom)) < 0;
        // An AAR present in both scopes is handled only as main, so its classes go into
        // target/classes and not again into test-classes.
        Set<String> mainNames = new HashSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path dir = target.resolve("aars/" + scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // Sorted so that the unpack order, and with it the order of the library -S and -A
            // arguments, is the same on every run.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // For example "core-1.2.aar" gives the directory name "core-1.2".
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (scope.equals("test") && mainNames.contains(name)) continue;
                if (scope.equals("main")) mainNames.add(name);
                Path lib = out.resolve(name);
                // Only main-scope libraries take part in aapt and R generation; a test AAR
                // contributes just its classes.
                if (scope.equals("main")) libs.add(lib);
                if (!fresh) continue;
                // Clears an earlier unpack, so files dropped from a newer AAR do not linger next
                // to the new ones.
                deleteTree(lib);
                unzip(aar, lib);
                Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
                Path jar = lib.resolve("classes.jar");
                // Classes from classes.jar and from every jar under libs are copied straight into
                // the scope's compile output directory.
                if (Files.exists(jar)) unzipClasses(jar, classes);
                Path jars = lib.resolve("libs");
                if (Files.isDirectory(jars)) try (Stream<Path> s = Files.list(jars)) {
                    for (Path j : s.collect(Collectors.toList())) unzipClasses(j, classes);
                }
                if (Files.isDirectory(lib.resolve("res"))) sanitize(lib.resolve("res"));
            }
        }
        // The marker is written only after every AAR has been unpacked, so a run that throws
        // midway unpacks again next time.
        if (fresh) { Files.createDirectories(out); Files.writeString(done, ""); }

        Path rDir = target.resolve("generated-sources/r");
        // R sources are regenerated on every run, so the R class of a removed library does not
        // survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m makes aapt write R.java under package directories inside the -J directory;
        // --auto-add-overlay lets the library -S directories add resources the app does not
        // define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString()));
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        List<Path> assetDirs = new ArrayList<>();
        assetDirs.add(base.resolve("src/main/assets"));
        for (Path lib : libs) { resDirs.add(lib.resolve("res")); assetDirs.add(lib.resolve("assets")); }
        // Only existing directories are passed, so a library without res or assets is simply left
        // out of the command.
        for (Path r : resDirs) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path a : assetDirs) if (Files.isDirectory(a)) { cmd.add("-A"); cmd.add(a.toString()); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's output in the build log; a non-zero exit stops the build before
        // any library R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // aapt wrote R.java only for the app package, so its values are the ones every library R
        // must reuse.
        Map<String, Map<String, String>> values = parseR(rDir.resolve(appPackage.replace('.', '/') + "/R.java"));
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            // A library with a missing or empty R.txt declares no symbols and gets no R class.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // A library in the app's own package would overwrite the R.java that aapt has just
            // written there.
            if (pkg.equals(appPackage)) continue;
            writeLibraryR(rDir, pkg, rTxt, values);
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads this file from the test classpath to find the packaged resources and
        // the app package.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Takes the first package="..." found anywhere in the text with a regex, not an XML parser; a
     * manifest without one throws.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** type -> (name -> Java initializer) read from the R.java that aapt wrote. */
    static Map<String, Map<String, String>> parseR(Path r) throws IOException {
        Map<String, Map<String, String>> values = new HashMap<>();
        // Block comments are removed first, so comment text inside R.java is never matched as a
        // class or a field.
        String text = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "");
        // A class body ends at a newline, four spaces and a closing brace, the indentation of
        // nested classes in aapt's R.java; the lazy match stops at the first such brace.
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(text);
        // Matches both int and int[] fields; with DOTALL, [^;]+ keeps a multi-line array
        // initializer such as "{ a, b }" whole.
        Pattern field = Pattern.compile("public static final int(?:\\[\\])? (\\w+)\\s*=\\s*([^;]+);", Pattern.DOTALL);
        while (cls.find()) {
            // A type that appears twice is merged into one map rather than replaced.
            Map<String, String> type = values.computeIfAbsent(cls.group(1), k -> new HashMap<>());
            Matcher f = field.matcher(cls.group(2));
            while (f.find()) type.put(f.group(1), f.group(2).trim());
        }
        return values;
    }

    /**
     * Each R.txt line reads "<java type> <resource type> <name> <value>", for example "int string
     * title 0x1"; only the first three fields are used, and the value is taken from the app's R
     * instead.
     */
    static void writeLibraryR(Path rDir, String pkg, Path rTxt, Map<String, Map<String, String>> values) throws IOException {
        // A TreeMap writes the nested classes in alphabetical type order, so the generated file is
        // stable between runs.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.trim().split("\\s+", 4);
            // Blank lines and lines with fewer than three fields are skipped.
            if (parts.length < 3) continue;
            Map<String, String> known = values.getOrDefault(parts[1], Map.of());
            String value = known.get(parts[2]);
            // Fallback lookup: for example "Foo_android_text" is looked up again as "Foo_text".
            if (value == null) value = known.get(parts[2].replace("_android_", "_"));
            // A symbol absent from the app's R is left out of the library R and is not given any
            // value.
            if (value == null) continue;
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static final ").append(parts[0]).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
        src.append("}\n");
        // Written at the package's path under rDir, next to the R.java that aapt wrote for the
        // app.
        Path file = rDir.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /** Rewrites what Android 10's aapt can't read; the meaning stays. */
    static void sanitize(Path res) throws IOException {
        // The first pass deletes the directories that are too new and collects the macros. The
        // second pass rewrites the files, so a macro defined in any values directory is known
        // before any file is rewritten.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // Matches a -vN qualifier followed by '-' or the end of the name; for example "values-v31"
        // gives 31.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path dir : dirs) {
            Matcher v = version.matcher(dir.getFileName().toString());
            // With apiLevel 29, values-v31 is deleted and values-v21 is kept; a deleted directory
            // adds no macros.
            if (v.find() && Integer.parseInt(v.group(1)) > apiLevel) { deleteTree(dir); continue; }
            if (dir.getFileName().toString().startsWith("values")) for (Path f : xmlFiles(dir)) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        // Listed again because the first pass may have deleted directories.
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path dir : dirs) {
            String kind = dir.getFileName().toString();
            for (Path f : xmlFiles(dir)) {
                String text = Files.readString(f), old = text;
                if (kind.startsWith("values")) {
                    // Macro definitions are removed from values files once the first pass has
                    // collected them.
                    text = macro.matcher(text).replaceAll("");
                    // For example <id name="x"/> becomes <item type="id" name="x"/>.
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // The format attribute is dropped from android: attr references; this line and
                    // the next cover both attribute orders.
                    text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:(\\w+)\"\\s*/>", "<attr name=\"android:$1\"/>");
                    text = text.replaceAll("<attr name=\"android:(\\w+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"android:$1\"/>");
                    text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>\\s*", "");
                    // For example <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                    // format="fraction">50%</item>.
                    text = text.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else if (kind.startsWith("layout") || kind.startsWith("drawable")) {
                    // "@id/x" becomes "@+id/x", so the id is declared where it is used.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                // Applied to every XML file, whatever its directory.
                text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                // Up to four rounds, so a macro whose value itself holds @macro/ references is
                // expanded too; an unknown macro keeps its reference text unchanged.
                for (int i = 0; i < 4 && text.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    text = sb.toString();
                }
                // Only files whose text changed are written back.
                if (!text.equals(old)) Files.writeString(f, text);
            }
        }
    }

    /**
     * Lists only the .xml files directly in dir; a plain file such as one directly under res
     * yields an empty list.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path falls outside to, such as "../x", is skipped.
                Path f = to.resolve(e.getName()).normalize();
                if (!f.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped, and so is everything under META-INF except the
                // .kotlin_module files.
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Path f = to.resolve(e.getName()).normalize();
                if (!f.startsWith(to)) continue;
                // Parent directories are created here because directory entries are skipped.
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path is a no-op; reverse order deletes children before their parent, so each
     * directory is already empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
