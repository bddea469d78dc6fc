#!/usr/bin/env python3
"""Writes an R class for each library package, holding the symbols of that library's R.txt with the
values of the merged table that aapt wrote into the app's R.java."""
import glob, os, re, sys

gen, libres = sys.argv[1], sys.argv[2]
app_r = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)[0]
table = {}
text = open(app_r).read()
for cm in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
    kind, body = cm.group(1), cm.group(2)
    for m in re.finditer(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);", body, re.S):
        table[(kind, m.group(2))] = (m.group(1), m.group(3).strip())

packages = {}
for pf in glob.glob(os.path.join(libres, "*.package")):
    pkg = open(pf).read().strip()
    rtxt = pf[: -len(".package")] + ".R.txt"
    if not pkg or not os.path.exists(rtxt):
        continue
    syms = packages.setdefault(pkg, {})
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jtype, kind, name, value = parts
        found = table.get((kind, name))
        syms.setdefault(kind, {})[name] = found if found else (jtype, value.strip())
app_pkg = os.path.relpath(os.path.dirname(app_r), gen).replace(os.sep, ".")
for pkg, kinds in packages.items():
    if pkg == app_pkg:
        continue
    out = [f"package {pkg};\n\npublic final class R {{"]
    for kind in sorted(kinds):
        out.append(f"  public static final class {kind} {{")
        for name, (jtype, value) in sorted(kinds[kind].items()):
            out.append(f"    public static {jtype} {name} = {value};")
        out.append("  }")
    out.append("}\n")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(out))
