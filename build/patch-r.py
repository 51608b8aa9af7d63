"""androidx.core 1.9 reads R.styleable.ColorStateListItem_android_lStar, an attribute that API-29
framework-res lacks (so the AAR rewrite drops it before aapt). Puts it back into the generated R
classes with its runtime id (android.R.attr.lStar = 0x01010647)."""
import os, re, sys

LSTAR = 0x01010647
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != "R.java":
            continue
        p = os.path.join(root, f)
        text = open(p, encoding="utf-8").read()
        m = re.search(r"(int\[\] ColorStateListItem = \{)([^}]*)(\})", text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        pos = sorted(ids + [LSTAR]).index(LSTAR)
        ids = sorted(ids + [LSTAR])
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]
        text = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);",
                      lambda n: n.group(1) + str(int(n.group(2)) + (1 if int(n.group(2)) >= pos else 0)) + ";", text)
        text = text.replace("int[] ColorStateListItem = {",
                            "int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {" % pos, 1)
        open(p, "w", encoding="utf-8").write(text)
