"""Copies each unpacked AAR's res/ and applies the four rewrites that let aapt v1 link them
against API-29 framework-res; records each AAR's package name."""
import os, re, shutil, subprocess, sys

fw, aars, out = sys.argv[1:4]
known = set()
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
for m in re.finditer(r"spec resource 0x01010[0-9a-f]{3} android:attr/(\w+)", dump):
    known.add(m.group(1))

def patch_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def drop_attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', drop_attr, text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    return text

for name in sorted(os.listdir(aars)):
    src = os.path.join(aars, name)
    dst = os.path.join(out, name)
    stamp = os.path.join(dst, ".done")
    if os.path.exists(stamp):
        continue
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    man = os.path.join(src, "AndroidManifest.xml")
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if m:
            open(os.path.join(dst, "package"), "w").write(m.group(1))
    res = os.path.join(src, "res")
    if os.path.isdir(res) and any(os.scandir(res)):
        shutil.copytree(res, os.path.join(dst, "res"))
        for root, _, files in os.walk(os.path.join(dst, "res")):
            folder = os.path.basename(root)
            for f in files:
                if not f.endswith(".xml"):
                    continue
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                new = text
                if folder.startswith("values"):
                    new = patch_values(text)
                elif folder.startswith("layout"):
                    new = text.replace('"@id/', '"@+id/')
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
    open(stamp, "w").close()
