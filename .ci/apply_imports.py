#!/usr/bin/env python3
"""Rewrites import lines of src/main/java (of the repo given, default cwd) by the mappings in
.ci/importmap/*.txt (one file per part of the name layer). A mapping line: 'old.fq.Name new.fq.Name' (exact import), or
'old.pkg.* new.pkg.*' (every import under the package). Lines starting with # are comments.
Idempotent; prints how many lines it changed."""
import os, re, sys, glob
repo = sys.argv[1] if len(sys.argv) > 1 else "."
exact, prefix = {}, []
for f in sorted(glob.glob(os.path.join(os.path.dirname(os.path.abspath(__file__)), "importmap", "*.txt"))):
    for line in open(f):
        line = line.split("#")[0].strip()
        if not line:
            continue
        old, new = line.split()[:2]
        if old.endswith(".*"):
            prefix.append((old[:-1], new[:-1]))
        else:
            exact[old] = new
prefix.sort(key=lambda p: -len(p[0]))
pat = re.compile(r"^import\s+([A-Za-z0-9_.`]+)(\s+as\s+\w+)?\s*;?\s*$")
changed = 0
for root, _, names in os.walk(os.path.join(repo, "src/main/java")):
    for n in names:
        if not (n.endswith(".kt") or n.endswith(".java")):
            continue
        p = os.path.join(root, n)
        lines = open(p, encoding="utf-8").read().split("\n")
        dirty = False
        for i, l in enumerate(lines):
            if not l.startswith("import "):
                continue
            m = pat.match(l)
            if not m:
                continue
            name = m.group(1)
            new = exact.get(name)
            if new is None:
                for old, rep in prefix:
                    if name.startswith(old):
                        new = rep + name[len(old):]
                        break
            if new and new != name:
                lines[i] = l.replace(name, new, 1)
                dirty = True
                changed += 1
        if dirty:
            open(p, "w", encoding="utf-8").write("\n".join(lines))
print(f"apply_imports: {changed} import lines rewritten")
