// Build step run by exec-maven-plugin: puts the AARs' classes on the class path and runs Debian's aapt.
// Usage: java AndroidPrep.java <aar dir> <classes dir> <work dir> <manifest> <res dir> <framework apk> <R source dir> <resource apk>
// 1. Extracts classes.jar and libs/*.jar of each AAR (with META-INF/*.kotlin_module) into <classes dir>,
//    with the support-library names that SmartRefreshLayout still calls rewritten to AndroidX ones.
// 2. Copies each AAR's res/ into <work dir>, leaving out what aapt's API 29 framework can't read
//    (folders for API 30 and above, <macro>, android:lStar), and notes the packages whose code reads their own R.
// 3. Runs aapt package: R.java for the app and those packages, and the resource package that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Matches resource folder names that end in an API qualifier: "values-v31" gives 31 and is
     * skipped below because 31 > 29, while "drawable-v21" and "values" are kept.
     */
    static final Pattern NEW_API = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] a) throws Exception {
        Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), work = Paths.get(a[2]);
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Sorting fixes the AAR order, so the order of the -S folders and the order in which
        // classes overwrite one another in the classes folder are the same on every run.
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(files);
        for (File aar : files) {
            // "foo-1.0.aar" becomes the work subfolder "foo-1.0".
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path res = work.resolve(name);
            boolean hasRes = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                // Every macro definition is gathered from the values files before any resource is
                // written, so @macro/ references resolve whatever order the zip entries come in.
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().matches("res/values[^/]*/[^/]+\\.xml")) continue;
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        if (parts.length != 3) continue;
                        Matcher v = NEW_API.matcher(parts[1]);
                        if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = filter(new String(data, "UTF-8"), macros, parts[1].startsWith("layout")).getBytes("UTF-8");
                        Path out = res.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(out.getParent());
                        Files.write(out, data);
                        hasRes = true;
                    } else if (n.equals("R.txt") && e.getSize() > 0) {
                        hasRes = true;
                    }
                }
            }
            if (hasRes && Files.isDirectory(res)) resDirs.add(res.toString());
            if (hasRes && pkg != null) packages.add(pkg);
        }
        Path rDir = Paths.get(a[6]);
        Files.createDirectories(rDir);
        Files.createDirectories(Paths.get(a[7]).getParent());
        // With several -S folders the first one, the app's own res, takes precedence on duplicate
        // names; --auto-add-overlay lets the later library folders add names the app does not
        // define.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", a[3], "-I", a[5], "-J", rDir.toString(), "-F", a[7], "-S", a[4]));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The app's own package is removed so that only the library packages are passed as extra R
        // packages.
        packages.remove("com.dratebex");
        // The TreeSet has already removed duplicates and sorted the packages, which are joined
        // with colons, for example "a.b:c.d".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A non-zero exit makes main throw, so the build step fails instead of going on without R
        // sources.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }


    static String filter(String xml, Map<String, String> macros, boolean layout) {
        // Up to three passes resolve macros that point at other macros. For example, a =
        // "@macro/b" and b = "@color/x" become "@color/x" after two passes. An unknown name is
        // left as it stands, which keeps the loop running to its limit.
        for (int i = 0; i < 3 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            xml = sb.toString();
        }
        // A percentage dimen such as <dimen name="w">50%</dimen> becomes an item of type dimen
        // with format fraction, holding 50%.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // In layouts, "@id/x" becomes "@+id/x", so aapt creates ids that are referenced before
        // they are declared.
        if (layout) xml = xml.replace("\"@id/", "\"@+id/");
        // Macro definitions are only dropped after their uses have been substituted above; both
        // the paired form and the self-closing form are removed.
        xml = xml.replaceAll("(?s)<macro\\b[^>]*>.*?</macro>", "").replaceAll("<macro\\b[^>]*/>", "");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        xml = xml.replaceAll("(?s)<item name=\"android:lStar\"[^>]*>.*?</item>", "");
        xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        // <id name="x"/> is rewritten as <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A re-declared framework attribute loses its format, which leaves a plain reference to
        // it.
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        return xml;
    }

    /** Support-library names that SmartRefreshLayout 2.x still calls (it is published for Jetifier), and their AndroidX names. */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the support-library names in a class file's constant pool to their AndroidX names (what Jetifier does). */
    static byte[] jetify(byte[] data) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this search runs on the raw bytes; a class
        // without support names is returned untouched.
        if (!new String(data, "ISO-8859-1").contains("android/support/")) return data;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the minor and major versions are copied as they are.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of entries, and entries are indexed from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String u = in.readUTF();
                    // Because the names are matched as substrings, descriptors such as
                    // "Landroid/support/v4/view/ViewCompat;" are also rewritten. Order matters:
                    // ViewPager is mapped to androidx/viewpager before the general
                    // "android/support/v4/view/" prefix could send it to androidx/core/view.
                    for (String[] m : JETIFY) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, and indices do not change, so the
        // rest of the class is copied byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // Only class files and Kotlin module files are kept; resources, manifests and other
            // jar content are dropped.
            if (!(n.endsWith(".class") || (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")))) continue;
            // Multi-release variants under META-INF/versions are skipped, so only the base classes
            // are extracted.
            if (n.startsWith("META-INF/versions/")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            byte[] data = z.readAllBytes();
            // Only class files are rewritten; Kotlin module files are written unchanged.
            Files.write(out, n.endsWith(".class") ? jetify(data) : data);
        }
    }
}
