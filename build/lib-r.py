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
    lib = read(symbols)
    for key in lib:
        if key in app:
            types.setdefault(key[0], []).append(key)
    # styleable entries of framework attrs that Debian's older framework-res lacks (android:lStar ...): aapt dropped
    # them from the app's arrays; the library reads them, so they go back in with the framework's id, in order
    extra = {}
    for (t, name), (kind, value) in lib.items():
        if t != 'styleable' or kind != 'int' or (t, name) in app or '_android_' not in name:
            continue
        array = name.split('_android_')[0]
        if ('styleable', array) not in app or ('styleable', array) not in lib:
            continue
        ids = [int(v, 16) for v in lib[('styleable', array)][1].strip('{} ').split(',')]
        extra.setdefault(array, []).append((name, ids[int(value)]))
    for array, adds in extra.items():
        ids = [int(v, 16) for v in app[('styleable', array)][1].strip('{} ').split(',') if v.strip()]
        old = list(ids)
        ids = sorted(ids + [i for _, i in adds])
        for key in [k for k in types['styleable'] if k[1].startswith(array + '_') and app[k][0] == 'int']:
            app[key] = ('int', str(ids.index(old[int(app[key][1])])))
        app[('styleable', array)] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
        for name, i in adds:
            app[('styleable', name)] = ('int', str(ids.index(i)))
            types['styleable'].append(('styleable', name))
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
