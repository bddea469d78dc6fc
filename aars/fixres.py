#!/usr/bin/env python3
"""Rewrites the AARs' resources into forms that Debian's aapt (v1) reads: <macro> inlined, format= dropped
from android: attrs, percentage dimens as fractions, <id name=".."/> as <item type="id">."""
import os, re, sys

root = sys.argv[1]
macros = {}
files = []
for d, _, names in os.walk(root):
    for n in names:
        if n.endswith(".xml"):
            files.append(os.path.join(d, n))
for f in files:
    if "/values" in f:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
fractions = set()
for f in files:
    if "/values" in f:
        fractions |= set(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', open(f, encoding="utf-8").read()))
for f in files:
    s = open(f, encoding="utf-8").read()
    t = s
    if "/values" in f:
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
        t = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'@dimen/([A-Za-z0-9_.]+)', lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), t)
    if t != s:
        open(f, "w", encoding="utf-8").write(t)
# ids that layouts name with @id/ before (or without) any declaration
for lib in os.listdir(root):
    res = os.path.join(root, lib)
    if not os.path.isdir(res):
        continue
    ids = set()
    for d, _, names in os.walk(res):
        for n in names:
            if n.endswith(".xml"):
                ids |= set(re.findall(r'"@id/([A-Za-z0-9_.]+)"', open(os.path.join(d, n), encoding="utf-8").read()))
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "fixres_ids.xml"), "w") as out:
            out.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
