"""Writes each library's R.java: the names in the library's own R.txt, with the numbers that aapt gave
the app (target/R.txt). Usage: lib-r.py APP_R_TXT OUT_DIR AAR_DIR..."""
import os, sys

def read(path):
    rows = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows

app = read(sys.argv[1])
out = sys.argv[2]
done = set()
for d in sys.argv[3:]:
    manifest = os.path.join(d, 'AndroidManifest.xml')
    symbols = os.path.join(d, 'R.txt')
    if not (os.path.exists(manifest) and os.path.exists(symbols)) or os.path.getsize(symbols) == 0:
        continue
    text = open(manifest).read()
    package = text.split('package="', 1)[1].split('"', 1)[0]
    if package in done:
        continue
    done.add(package)
    types = {}
    for key in read(symbols):
        if key in app:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(types):
        lines.append('  public static final class %s {' % t)
        for key in sorted(types[t]):
            kind, value = app[key]
            lines.append('    public static %s %s = %s;' % (kind, key[1], value.replace('{', 'new int[] {') if kind == 'int[]' else value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(lines) + '\n')
