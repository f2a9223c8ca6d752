#!/usr/bin/env python3
"""Recompute left-out.txt from scratch: empty it, then compile, and add
back each file that fails (with the names it lacks), until the build compiles. Run from the worktree root."""
import re, subprocess, sys, os
ROOT = 'src/main/java/'
head = [l for l in open('left-out.txt') if l.startswith('#')]
old = {l.split('#')[0].strip(): l for l in open('left-out.txt') if not l.startswith('#') and l.strip()}
open('left-out.txt', 'w').writelines(head)
for rnd in range(80):
    r = subprocess.run(['mvn', '-B', '-ntp', '-o', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout
    if 'BUILD SUCCESS' in out:
        break
    lines = out.splitlines(); fails = {}
    for i, l in enumerate(lines):
        m = re.match(r'\[ERROR\] (?:e: )?(?:file://)?(' + re.escape(os.getcwd()) + r'/target/staged-src/(\S+?\.(?:java|kt)))[:\[ ]', l)
        if not m: continue
        rel = m.group(2)
        if not os.path.exists(ROOT + rel):
            print('ERROR in a file that is not under src/main/java (fix it by hand):\n', l); sys.exit(2)
        names = fails.setdefault(ROOT + rel, [])
        mm = re.search(r"Unresolved reference '([^']+)'", l)
        if mm: names.append(mm.group(1))
        elif 'cannot find symbol' in l:
            for j in range(i+1, min(i+4, len(lines))):
                s = re.search(r'symbol:\s+(?:class|variable|method|package)\s+(\S+)', lines[j])
                if s: names.append(s.group(1).split('(')[0]); break
        elif re.search(r'package (\S+) does not exist', l):
            names.append(re.search(r'package (\S+) does not exist', l).group(1))
        else:
            names.append('!' + l.split(']', 2)[-1].strip()[:70])
    if not fails:
        print(out[-4000:]); sys.exit(1)
    with open('left-out.txt', 'a') as f:
        for p, names in sorted(fails.items()):
            uniq = []
            for n in names:
                if n not in uniq: uniq.append(n)
            plain = [n for n in uniq if not n.startswith('!')][:6]
            reason = ('lacks ' + ', '.join(plain)) if plain else ('does not compile: ' + uniq[0][1:])
            f.write(f'{p}  # {reason}\n')
    print('round', rnd, 'left out', len(fails), 'more', flush=True)
now = {l.split('#')[0].strip() for l in open('left-out.txt') if not l.startswith('#') and l.strip()}
print('left out now:', len(now), '; came off the list:', len(set(old) - now))
for p in sorted(set(old) - now): print('  off:', p)
for p in sorted(now - set(old)): print('  NEWLY FAILING (was compiling):', p)
