#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path and has no Android resource step, so this script:
1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes), merging META-INF/services;
2. links src/main/res with the AARs' res through Debian's aapt into target/resources.ap_,
   rewriting a copy of the AAR res where aapt v1 rejects newer syntax;
3. writes com.pridator.vdp.R with every symbol, and for each AAR package an R with its own symbols;
4. writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
app_pkg = "com.pridator.vdp"
framework = "/usr/share/android-framework-res/framework-res.apk"
own_r = {"androidx.viewpager"}  # the project holds this R itself; its constants stay as they are


def read_paths(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def unpack(aar):
    dest = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest + ".tmp")
        os.rename(dest + ".tmp", dest)
    return dest


def copy_classes(aar_dir, out):
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                n = info.filename
                if info.is_dir() or n.endswith("module-info.class") or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|MF)$", n):
                    continue
                dest = os.path.join(out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = z.read(n)
                if n.startswith("META-INF/services/") and os.path.exists(dest):
                    old = open(dest, "rb").read()
                    if data not in old:
                        data = old.rstrip(b"\n") + b"\n" + data
                open(dest, "wb").write(data)


def styleable_fix(m):
    """In one <declare-styleable>: no format on android: attrs, no duplicates, no android:lStar."""
    seen, out = set(), []
    for line in re.findall(r"<attr\b[^>]*?/>|<attr\b.*?</attr>|[^<]+|<[^>]*>", m.group(1), re.S):
        a = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', line)
        if a:
            name = a.group(1)
            if name in seen or name == "android:lStar":
                continue
            seen.add(name)
            if name.startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        out.append(line)
    return m.group(0).replace(m.group(1), "".join(out))


def rewrite_res(src, dest):
    """A copy of an AAR's res that aapt v1 with the API 29 framework accepts."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding="utf-8").read(), re.S):
                    macros[name] = body.strip()
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)", d)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, d)):
            data = open(os.path.join(src, d, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                if d.startswith("values"):
                    text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                    text = re.sub(r"<declare-styleable\b[^>]*>(.*?)</declare-styleable>", styleable_fix, text, flags=re.S)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            open(os.path.join(dest, d, f), "wb").write(data)


def parse_symbols(path):
    """R.txt lines: `int[] styleable X { ... }` or `int type name value`."""
    syms = []
    for line in open(path):
        p = line.split(None, 3)
        if len(p) == 4:
            syms.append((p[0], p[1], p[2], p[3].strip()))
    return syms


def lstar_fix(syms):
    """Puts android:lStar (0x01010647) back into ColorStateListItem, sorted, with its index."""
    by_name = {(t, n): i for i, (_, t, n, _) in enumerate(syms)}
    key = ("styleable", "ColorStateListItem")
    if key not in by_name:
        return syms
    i = by_name[key]
    ids = [x.strip() for x in syms[i][3].strip("{} ").split(",") if x.strip()]
    if "0x01010647" in ids:
        return syms
    old = list(ids)
    ids = sorted(ids + ["0x01010647"], key=lambda x: int(x, 16))
    syms[i] = ("int[]", "styleable", "ColorStateListItem", "{ " + ", ".join(ids) + " }")
    out = []
    for s in syms:
        if s[1] == "styleable" and s[2].startswith("ColorStateListItem_"):
            s = (s[0], s[1], s[2], str(ids.index(old[int(s[3])])))
        out.append(s)
    out.append(("int", "styleable", "ColorStateListItem_android_lStar", str(ids.index("0x01010647"))))
    return out


def write_r(pkg, syms, names, out_dir, final):
    types = {}
    for kind, t, n, v in syms:
        if names is None or (t, n) in names:
            types.setdefault(t, []).append((kind, n, v))
    mod = "public static final" if final else "public static"
    lines = [f"package {pkg};", "", "public final class R {"]
    for t in sorted(types):
        lines.append(f"  public static final class {t} {{")
        for kind, n, v in types[t]:
            lines.append(f"    {mod} {kind} {n} = {v};" if kind == "int" else f"    {mod} int[] {n} = {v};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    main_aars = read_paths("aars-main.txt")
    test_aars = [a for a in read_paths("aars-test.txt") if a not in main_aars]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    stamp = os.path.join(target, "aar", ".classes-done")
    libs = []
    for aar in main_aars:
        libs.append(unpack(aar))
    if not os.path.exists(stamp) or not os.path.isdir(classes):
        for d in libs:
            copy_classes(d, classes)
        for aar in test_aars:
            copy_classes(unpack(aar), test_classes)
        open(stamp, "w").close()

    res_dirs, packages = [], {}
    for d in libs:
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        if os.path.exists(os.path.join(d, "R.txt")):
            packages.setdefault(pkg, set()).update((t, n) for _, t, n, _ in parse_symbols(os.path.join(d, "R.txt")))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            fixed = os.path.join(d, "res-aapt")
            if not os.path.isdir(fixed):
                rewrite_res(os.path.join(d, "res"), fixed + ".tmp")
                os.rename(fixed + ".tmp", fixed)
            res_dirs.append(fixed)

    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    assets = os.path.join(base, "src/main/assets")
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "-m", "-J", symbols, "--output-text-symbols", symbols, "-F", apk]
    subprocess.run(cmd, check=True)

    syms = lstar_fix(parse_symbols(os.path.join(symbols, "R.txt")))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    write_r(app_pkg, syms, None, gen, True)
    for pkg, names in packages.items():
        if pkg not in own_r and pkg != app_pkg:
            write_r(pkg, syms, names, gen, False)

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    props = [f"android_resource_apk={apk}", f"android_merged_manifest={manifest}", f"android_custom_package={app_pkg}"]
    if os.path.isdir(assets):
        props.append(f"android_merged_assets={assets}")
    open(os.path.join(cfg, "test_config.properties"), "w").write("\n".join(props) + "\n")


main()
