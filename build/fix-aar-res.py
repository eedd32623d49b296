"""Rewrites libraries' res/values*/*.xml (target/aar/...) into the forms that Debian's aapt 1 reads:
<id name="x"/> becomes <item type="id" name="x"/>, <macro> entries are inlined where @macro/ names them,
an attr named twice in one declare-styleable keeps its first entry, a framework attr loses its format (and goes, where API 29 lacks it), resources for API levels past 29 are left out,
a percent dimen becomes a float,
and a layout's @id/ reference to an id that the file declares later becomes @+id/."""
import re, sys, glob, shutil

# Debian's framework-res.apk is API 29: resources for newer API levels name attrs that it lacks
for d in [d for a in sys.argv[1:] for d in glob.glob(a + '/res/*-v*')]:
    if any(int(v) > 29 for v in re.findall(r'-v(\d+)', d)):
        shutil.rmtree(d)

known = set(open(sys.argv[1]).read().split())  # the framework's attrs, from aapt dump resources
sys.argv = sys.argv[1:]
macros = {}
files = [f for d in sys.argv[1:] for f in glob.glob(d + '/res/*/*.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}
for t in texts.values():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value.strip()
for f, t in texts.items():
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    if '/values' not in f:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>',
                 lambda m: '<item type="dimen" name="%s" format="float">%g</item>' % (m.group(1), float(m.group(2)) / 100), new)
    new = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)

    def dedup(m):
        seen = set()
        def one(a):
            key = a.group(1)
            if key in seen:
                return ''
            seen.add(key)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^>]*>.*?</attr>)', one, m.group(0), flags=re.S)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedup, new, flags=re.S)
    if new != t:
        open(f, 'w', encoding='utf-8').write(new)
