#!/usr/bin/env python3
"""Resolves the runtime closure of the library roots the way Gradle does (highest version wins,
Gradle module metadata with its dependency constraints, POMs where there is no metadata) and
prints one line a library: group:artifact:version:ext. Used to write the pinned lists in
aars/pom.xml and app/pom.xml; not run by the build."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve")

def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d", "", p).lower(), 1)
            out.append((0 if rank == 0 else 1, 0, p))
    return out

def newer(a, b):
    return vkey(a) > vkey(b)

def clean_version(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r"^\[([^,\]]+)\]$", v) or re.match(r"^\[([^,]+),", v)
    if m:
        return m.group(1)
    return v

def variant_deps(g, a, v):
    """(deps, constraints, ext, redirect) for a component."""
    mod = fetch(g, a, v, "module")
    if mod:
        doc = json.loads(mod)
        vs = doc.get("variants", [])
        def score(var):
            at = var.get("attributes", {})
            if at.get("org.gradle.usage") not in ("java-runtime",):
                return -1
            if at.get("org.gradle.category", "library") != "library":
                return -1
            s = 0
            plat = at.get("org.jetbrains.kotlin.platform.type")
            if plat == "androidJvm": s += 4
            elif plat == "jvm": s += 2
            elif plat is not None: return -1
            if "release" in var.get("name", "").lower(): s += 1
            if at.get("org.gradle.libraryelements") == "aar" or any(f.get("name", "").endswith(".aar") for f in var.get("files", [])): s += 1
            if at.get("org.gradle.docstype"): return -1
            return s
        best = max(vs, key=score, default=None)
        if best is not None and score(best) >= 0:
            if "available-at" in best:
                r = best["available-at"]
                return [], [], None, (r["group"], r["module"], r["version"])
            deps = []
            for d in best.get("dependencies", []):
                ver = d.get("version", {})
                dv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
                if dv:
                    deps.append((d["group"], d["module"], clean_version(dv)))
            cons = []
            for d in best.get("dependencyConstraints", []):
                ver = d.get("version", {})
                dv = ver.get("strictly") or ver.get("requires")
                if dv:
                    cons.append((d["group"], d["module"], clean_version(dv)))
            files = best.get("files", [])
            ext = "aar" if any(f["name"].endswith(".aar") for f in files) else ("jar" if files else None)
            return deps, cons, ext, None
    pom = fetch(g, a, v, "pom")
    if not pom:
        return [], [], "missing", None
    return pom_deps(g, a, v, pom)

NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_model(g, a, v, pom=None):
    pom = pom or fetch(g, a, v, "pom")
    root = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b"", pom, count=1))
    props = {"project.version": v, "pom.version": v, "version": v, "project.groupId": g}
    dm = {}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version")
        pprops, pdm, _ = pom_model(pg, pa, pv)
        props.update(pprops); dm.update(pdm)
        props["project.parent.version"] = pv
        props["project.version"] = v
    for p in root.find("properties") or []:
        props[p.tag] = (p.text or "").strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import":
            _, idm, _ = pom_model(dg, da, dv)
            for k, val in idm.items():
                dm.setdefault(k, val)
        else:
            dm[(dg, da)] = dv
    return props, dm, (root, sub)

def pom_deps(g, a, v, pom):
    props, dm, (root, sub) = pom_model(g, a, v, pom)
    deps = []
    for d in root.findall("dependencies/dependency"):
        if d.findtext("scope") in ("test", "provided", "system") or d.findtext("optional") == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = clean_version(sub(d.findtext("version")) or dm.get((dg, da)))
        if dv and "$" not in dv:
            deps.append((dg, da, dv))
    packaging = sub(root.findtext("packaging") or "jar")
    ext = "aar" if packaging == "aar" else ("jar" if packaging in ("jar", "bundle") else None)
    return deps, [], ext, None

def resolve(roots, skip, pins={}):
    chosen, cons = dict(pins), {}
    todo = list(roots)
    info = {}
    changed = True
    while changed:
        changed = False
        for g, a, v in todo:
            if (g, a) in skip or (g, a) in pins:
                continue
            cur = chosen.get((g, a))
            if cur is None or newer(v, cur):
                chosen[(g, a)] = v
                changed = True
        for (g, a), c in list(cons.items()):
            if (g, a) in chosen and (g, a) not in pins and newer(c, chosen[(g, a)]):
                chosen[(g, a)] = c
                changed = True
        todo = []
        for (g, a), v in list(chosen.items()):
            if (g, a, v) not in info:
                info[(g, a, v)] = variant_deps(g, a, v)
                changed = True
            deps, cs, ext, redirect = info[(g, a, v)]
            todo += deps
            if redirect:
                todo.append(redirect)
            for cg, ca, cv in cs:
                if (cg, ca) not in cons or newer(cv, cons[(cg, ca)]):
                    cons[(cg, ca)] = cv
    # keep what the final versions reach
    reach, stack = set(), [(g, a) for g, a, _ in roots if (g, a) not in pins or (g, a, pins[(g, a)]) in roots]
    while stack:
        k = stack.pop()
        if k in reach or k in skip:
            continue
        reach.add(k)
        deps, _, _, redirect = info[(k[0], k[1], chosen[k])]
        stack += [(g, a) for g, a, _ in deps] + ([redirect[:2]] if redirect else [])
    out = []
    for k in sorted(reach):
        v = chosen[k]
        ext = info[(k[0], k[1], v)][2]
        if ext == "missing":
            sys.stderr.write(f"not served: {k[0]}:{k[1]}:{v}\n")
        elif ext:
            out.append(f"{k[0]}:{k[1]}:{v}:{ext}")
    return out

if __name__ == "__main__":
    roots, skip, pins, test = [], set(), {}, False
    for line in open(sys.argv[1]):
        if line.startswith("# test"):
            test = True
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("-"):
            skip.add(tuple(line[1:].split(":")[:2]))
        elif line.startswith("="):
            g, a, v = line[1:].split(":")
            pins[(g, a)] = v
            roots.append((g, a, v, test))
        else:
            g, a, v = line.split(":")
            roots.append((g, a, v, test))
    main = {tuple(x.split(":")[:2]) for x in resolve([r[:3] for r in roots if not r[3]], skip, pins)}
    for x in resolve([r[:3] for r in roots], skip, pins):
        print(x + ("" if tuple(x.split(":")[:2]) in main else ":test"))
