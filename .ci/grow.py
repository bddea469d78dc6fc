#!/usr/bin/env python3
"""grow.py <repo> [pinned-list]: compiles every file of src/main/java and drops the files with errors round
by round (after each round also, transitively, the kept files that name a top-level declaration of a
dropped file), until the build is green; writes what compiles into app/sources.txt. Files of the pinned
list are never dropped. Used to grow the build's list; not run by the build."""
import os, re, subprocess, sys
repo = sys.argv[1]; os.chdir(repo)
J = "src/main/java"
allf = sorted(os.path.relpath(os.path.join(d, n), J) for d, _, ns in os.walk(J) for n in ns if n.endswith((".kt", ".java")))
info = {}
decl_re = re.compile(r"^(?:public |internal |private |protected |abstract |open |final |sealed |data |enum |inline |value |annotation |fun interface |static |@\w+ )*(?:class|interface|object|typealias|fun(?: <[^>]*>)?(?: [\w.<>?, ]+\.)?|val|var|@interface|enum)\s+`?(\w+)", re.M)
for f in allf:
    s = open(os.path.join(J, f), encoding="utf-8", errors="replace").read()
    m = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
    pkg = m.group(1) if m else ""
    imports = set(re.findall(r"^import\s+([\w.]+)", s, re.M))
    stars = {i[:-2] for i in re.findall(r"^import\s+([\w.]+\.\*)", s, re.M)}
    names = set(decl_re.findall(s))
    if f.endswith(".java"):
        names.add(os.path.basename(f)[:-5])
    else:
        base = os.path.basename(f)[:-3]
        names.add(base); names.add(base.replace(".", "") + "Kt")
    words = set(re.findall(r"\b\w+\b", s))
    info[f] = (pkg, imports, stars, names, words)

def dependents(dropped, keep):
    bykey = {}
    for d in dropped:
        pkg, _, _, names, _ = info[d]
        for n in names:
            bykey.setdefault((pkg, n), set()).add(d)
    # a name still declared by a kept file of the same package is not lost
    for k in keep:
        pkg, _, _, names, _ = info[k]
        for n in names:
            bykey.pop((pkg, n), None)
    lost_fq = {f"{p}.{n}" for p, n in bykey}
    lost_pkg = {}
    for p, n in bykey:
        lost_pkg.setdefault(p, set()).add(n)
    out = set()
    for k in keep:
        pkg, imports, stars, _, words = info[k]
        if imports & lost_fq:
            out.add(k); continue
        for p in {pkg} | stars:
            if p in lost_pkg and lost_pkg[p] & words:
                out.add(k); break
    return out

keep = set(allf)
pinned = set(open(sys.argv[2]).read().split()) & set(allf) if len(sys.argv) > 2 else set()
dropped_all = set(allf) - keep
pat = re.compile(r"(?:file://)?" + re.escape(os.path.abspath(repo)) + r"/app/target/src/([^:]+\.(?:kt|java))")
for rnd in range(1, 60):
    with open("app/sources.txt", "w") as o:
        o.write("\n".join(sorted(keep)) + "\n")
    subprocess.run("rm -rf app/target/classes", shell=True)
    r = subprocess.run("mvn -o -q -B compile > /tmp/grow2.log 2>&1", shell=True)
    if r.returncode == 0:
        print(f"round {rnd}: green, {len(keep)} files", flush=True); break
    bad = set(pat.findall(open("/tmp/grow2.log", errors="replace").read())) & keep
    if bad & pinned:
        print("pinned files with errors:", sorted(bad & pinned)[:20], flush=True)
    bad -= pinned
    if not bad:
        print("errors but no file named"); os.system("grep ERROR /tmp/grow2.log | head"); sys.exit(1)
    keep -= bad; dropped_all |= bad
    extra = set()
    while True:
        more = dependents(bad | extra, keep - extra) - extra - pinned
        if not more: break
        extra |= more
    keep -= extra; dropped_all |= extra
    print(f"round {rnd}: dropped {len(bad)} + {len(extra)} dependents, keeping {len(keep)}", flush=True)
open("/tmp/grow2.keep", "w").write("\n".join(sorted(keep)) + "\n")
