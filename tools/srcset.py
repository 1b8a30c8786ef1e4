#!/usr/bin/env python3
"""srcset.py ROOT OUT: the source set both compilers read. Hard-links every file of ROOT/src/main/java and
ROOT/stubs/java into OUT, leaving out the paths listed in ROOT/build/excluded.txt (one path under src/main/java
a line, then '#' and why; a line ending in '/' leaves out a folder)."""
import os, shutil, sys
root, out = sys.argv[1], sys.argv[2]
excluded = set()
for line in open(os.path.join(root, 'build', 'excluded.txt'), encoding='utf-8'):
    path = line.split('#', 1)[0].strip()
    if path:
        excluded.add(path)
shutil.rmtree(out, ignore_errors=True)
missing = []
for base, skip in ((os.path.join(root, 'src', 'main', 'java'), True), (os.path.join(root, 'stubs', 'java'), False)):
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if skip and (rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith('/'))):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(os.path.join(d, f), dst)
            except OSError:
                shutil.copy2(os.path.join(d, f), dst)
for e in sorted(excluded):
    if not os.path.exists(os.path.join(root, 'src', 'main', 'java', e)):
        missing.append(e)
if missing:
    sys.exit('excluded.txt names paths that do not exist: ' + ', '.join(missing))
