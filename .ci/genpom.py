#!/usr/bin/env python3
"""Writes aars/pom.xml and app/pom.xml from the closure that .ci/resolve.py prints:
  python3 .ci/resolve.py .ci/roots.txt > .ci/closure.txt && python3 .ci/genpom.py .ci/closure.txt"""
import re, sys

def cls(g, a):
    return re.sub(r"[^A-Za-z0-9]+", "_", f"{g}__{a}")

libs = [l.split(":") for l in open(sys.argv[1]).read().split() if l]
aars = [l for l in libs if l[3] == "aar"]
jars = [l for l in libs if l[3] == "jar"]
NOEX = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"

def dep(g, a, v, extra="", scope=None):
    sc = f"<scope>{scope}</scope>" if scope else ""
    return f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}{sc}{NOEX}</dependency>"

aar_deps = "\n".join(dep(l[0], l[1], l[2], "<type>aar</type>") for l in aars)
attach = "\n".join(
    f"                <artifact><file>${{project.build.directory}}/jars/{cls(l[0], l[1])}.jar</file><type>jar</type><classifier>{cls(l[0], l[1])}</classifier></artifact>"
    for l in aars)
def fill(path, **parts):
    text = open(path).read()
    for name, body in parts.items():
        text = re.sub(rf"(<!-- {name} -->\n).*?(\s*<!-- /{name} -->)", lambda m: m.group(1) + body + m.group(2), text, flags=re.S)
    open(path, "w").write(text)

fill("aars/pom.xml", aar_dependencies=aar_deps, attached=attach)

app_deps = "\n".join(
    [dep("local.build", "aars", "1.0", f"<classifier>{cls(l[0], l[1])}</classifier>", "test" if len(l) > 4 else None) for l in aars]
    + [dep(l[0], l[1], l[2], "", "test" if len(l) > 4 else None) for l in jars])
fill("app/pom.xml", dependencies=app_deps)
