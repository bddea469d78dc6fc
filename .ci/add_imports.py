#!/usr/bin/env python3
"""Adds 'import <pkg>.X' lines for the Composer/state extension members of the facades
(stubs/f2/ComposerMembers.kt, stubs/runtime/ComposerMembers.kt) that a Kotlin file of src/main/java
calls, in files that use composer types. Idempotent."""
import os, re, sys
repo = sys.argv[1]
root = os.path.join(repo, "src/main/java")
sets = []
for pkg, fn in (("f2", "ComposerMembers.kt"), ("runtime", "ComposerMembers.kt"), ("runtime", "StateAccessors.kt")):
    mem = open(os.path.join(repo, "stubs", pkg, fn)).read()
    for n in sorted(set(re.findall(r"^(?:fun|val|var)\s+(?:<\w+>\s+)?\w+(?:<\w+>)?\.(\w+)", mem, re.M))):
        prop = re.search(r"^(?:val|var)\s+\w+\." + n + r"\b", mem, re.M) is not None
        fun = re.search(r"^fun\s+(?:<\w+>\s+)?\w+(?:<\w+>)?\." + n + r"\(", mem, re.M) is not None
        sets.append((pkg, n, prop, fun))
trigger = re.compile(r"\bf2\.|^import (runtime|app\.runtime|composeruntime)\.|androidx\.compose\.runtime\.Composer", re.M)
added = 0
for d, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith(".kt"):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding="utf-8").read()
        if not trigger.search(s):
            continue
        lines = s.split("\n")
        have = set(l.strip() for l in lines if l.startswith("import "))
        need = []
        for pkg, n, prop, fun in sets:
            used = (fun and re.search(r"\." + n + r"\s*\(", s)) or (prop and re.search(r"\." + n + r"\b(?!\s*\()", s))
            if used:
                imp = "import " + pkg + "." + n
                if imp not in have:
                    need.append(imp)
        if not need:
            continue
        idx = max([i for i, l in enumerate(lines) if l.startswith("import ")], default=-1)
        if idx < 0:
            idx = next(i for i, l in enumerate(lines) if l.startswith("package "))
            need = [""] + need
        lines[idx + 1:idx + 1] = need
        open(p, "w", encoding="utf-8").write("\n".join(lines))
        added += len([x for x in need if x])
print("addimports:", added, "lines")
