#!/usr/bin/env python3
"""Android resource step of the Maven build (run before compiling).

Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
target/classes, compiles src/main/res and the AARs' res with aapt into target/resources.ap_, and
compiles the library R classes into target/classes. The resource ids of the committed
src/main/java/com/jalvitra/pixelart/R.java are kept: a <public> declaration is generated for each
resource of that R.java that src/main/res defines, and every id of it is defined.
"""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ASSETS = os.path.join(ROOT, "src/main/assets")
R_JAVA = os.path.join(ROOT, "src/main/java/com/jalvitra/pixelart/R.java")


def unpack_aars():
    res_dirs, packages = [], []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                text = open(values, encoding="utf-8").read()
                fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                if fixed != text:
                    open(values, "w", encoding="utf-8").write(fixed)
            res_dirs.append(res)
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read())
            packages.append(package.group(1))
    return res_dirs, packages


def committed_ids():
    ids, kind = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"static final int (\w+) = (0x[0-9a-f]+);", line)
        if m:
            ids[(kind, m.group(1))] = m.group(2)
    return ids


def defined_resources():
    found = {}
    for d in glob.glob(os.path.join(RES, "*")):
        kind = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            if kind == "values":
                for tag, attrs in re.findall(r"<(\w+(?:-\w+)?)\s([^>]*)>", open(f, encoding="utf-8").read()):
                    name = re.search(r'name="([^"]+)"', attrs)
                    if not name or tag in ("public", "attr", "enum", "flag"):
                        continue
                    t = re.search(r'type="(\w+)"', attrs)
                    kind2 = t.group(1) if tag == "item" and t else {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    found[(kind2, name.group(1).replace(".", "_"))] = name.group(1)
            else:
                name = os.path.basename(f).split(".")[0]
                found[(kind, name)] = name
    return found


def write_public(gen_res):
    ids, found = committed_ids(), defined_resources()
    values = os.path.join(gen_res, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
            if kind == "id" and (kind, name) not in found:
                out.write(f'  <item type="id" name="{name}"/>\n')
            if kind == "id" or (kind, name) in found:
                out.write(f'  <public type="{kind}" name="{found.get((kind, name), name)}" id="{value}"/>\n')
        out.write("</resources>\n")


def write_navigation(gen_res):
    # Debian's aapt knows no navigation resource type directory: each res/navigation file goes in
    # as an xml file, and the navigation resource of R.java is a value referring to it.
    xml, values = os.path.join(gen_res, "xml"), os.path.join(gen_res, "values")
    os.makedirs(xml, exist_ok=True)
    with open(os.path.join(values, "navigation.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for f in sorted(glob.glob(os.path.join(RES, "navigation", "*.xml"))):
            name = os.path.basename(f)[:-4]
            shutil.copy(f, os.path.join(xml, "navigation_" + name + ".xml"))
            out.write(f'  <item type="navigation" name="{name}">@xml/navigation_{name}</item>\n')
        out.write("</resources>\n")


def main():
    res_dirs, packages = unpack_aars()
    gen_res = os.path.join(T, "generated-res")
    shutil.rmtree(gen_res, ignore_errors=True)
    write_public(gen_res)
    write_navigation(gen_res)
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "--ignore-assets", "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!<dir>navigation",
           "-M", MANIFEST, "-S", RES, "-S", gen_res]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # aapt refuses non-ASCII asset names (the catalogue's pictures), so the assets are added here.
    with zipfile.ZipFile(os.path.join(T, "resources.ap_"), "a") as z:
        for f in sorted(glob.glob(os.path.join(ASSETS, "**", "*"), recursive=True)):
            if os.path.isfile(f):
                z.write(f, "assets/" + os.path.relpath(f, ASSETS), zipfile.ZIP_STORED)
    # The app's own R is the committed one; the committed androidx.cardview R gives way to aapt's.
    os.remove(os.path.join(gen, "com/jalvitra/pixelart/R.java"))
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    subprocess.run(["javac", "-nowarn", "-d", os.path.join(T, "classes")] + sources, check=True)


if __name__ == "__main__":
    main()
