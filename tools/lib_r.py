#!/usr/bin/env python3
"""Writes each library package's R.java with only the symbols that its AAR's R.txt lists, their
values taken from the app's R.txt (as Android's build does), instead of every resource in each."""
import collections, os, sys

app_rtxt, aar_root, out = sys.argv[1:4]
values = {}
for line in open(app_rtxt):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())

for name in sorted(os.listdir(aar_root)):
    d = os.path.join(aar_root, name)
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    text = open(manifest).read()
    start = text.find('package="')
    if start < 0:
        continue
    pkg = text[start + 9:text.index('"', start + 9)]
    types = collections.OrderedDict()
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        kind, typ, sym = parts[0], parts[1], parts[2]
        got = values.get((typ, sym))
        if got is None and typ == 'styleable' and '_android_' in sym:
            got = values.get((typ, sym.replace('_android_', '_', 1)))
        if got is None:
            continue
        if got[0] == 'int[]':
            decl = 'public static final int[] %s = %s;' % (sym, got[1])
        else:
            decl = 'public static final int %s = %s;' % (sym, got[1])
        types.setdefault(typ, {})[sym] = decl
    path = os.path.join(out, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, decls in types.items():
            f.write('  public static final class %s {\n' % typ)
            for decl in decls.values():
                f.write('    %s\n' % decl)
            f.write('  }\n')
        f.write('}\n')
