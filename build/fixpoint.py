"""Grows excluded-sources.txt until the build compiles: runs the compile, adds each source file that an
error names (and each file that imports a class from a file left out), and repeats. For the list's
first making and for checking it; the list itself only shrinks as files are brought in."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java') + '/'
LIST = os.path.join(ROOT, 'excluded-sources.txt')
os.chdir(ROOT)

def read_list():
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')} if os.path.exists(LIST) else set()

def write_list(names):
    with open(LIST, 'w') as f:
        f.write('# Sources under src/main/java that do not compile yet; the build takes all others (build/android.sh).\n')
        f.write(''.join(n + '\n' for n in sorted(names)))

def declared(path):
    pkg = None
    names = set()
    for line in open(SRC + path, errors='replace'):
        m = re.match(r'\s*package\s+([\w.]+)', line)
        if m:
            pkg = m.group(1)
        m = re.match(r'(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inner |static )*(?:class|interface|object|enum class)\s+(\w+)', line)
        if m:
            names.add(m.group(1))
    return {f'{pkg}.{n}' for n in names} if pkg else set()

def closure(excluded, all_files):
    gone = set()
    for f in excluded:
        gone |= declared(f)
    grown = set()
    for f in all_files - excluded:
        for line in open(SRC + f, errors='replace'):
            m = re.match(r'\s*import\s+([\w.]+)', line)
            if m and m.group(1) in gone:
                grown.add(f)
                break
    return grown

all_files = {os.path.relpath(os.path.join(d, n), SRC) for d, _, ns in os.walk(SRC) for n in ns if n.endswith(('.kt', '.java'))}
excluded = read_list() & all_files
for round in range(60):
    write_list(excluded)
    run = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    out = '\n'.join(l for l in (run.stdout + run.stderr).splitlines() if 'ERROR' in l)  # javac's notes name files too
    bad = set()
    for m in re.finditer(r'(?:file://)?(?:' + re.escape(SRC) + r'|' + re.escape(os.path.join(ROOT, 'target/staged-sources') + '/') + r')([^\s:\[]+\.(?:kt|java))', out):
        bad.add(m.group(1))
    bad &= all_files
    print(f'round {round}: {len(bad)} files with errors, {len(excluded)} left out', flush=True)
    if run.returncode == 0:
        print('compiles'); break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    excluded |= bad
    while True:
        more = closure(excluded, all_files)
        if not more:
            break
        excluded |= more
write_list(excluded)
