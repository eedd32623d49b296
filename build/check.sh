#!/usr/bin/env bash
# A quick compile of some sources (paths under src/main/java, or whole folders) against the last full
# build (target/classes, which holds the libraries too) into a private folder, for work on one part
# while the full build runs elsewhere. Usage: build/check.sh OUT_DIR FILE_OR_DIR...
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1; shift
rm -rf "$out" && mkdir -p "$out"
[ -f target/libs.classpath ] || mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=target/libs.classpath >/dev/null
m2=~/.m2/repository
kc=$(ls $m2/org/jetbrains/annotations/13.0/annotations-13.0.jar):$(ls $m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar):$(ls $m2/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar):$(ls $m2/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar):$(ls $m2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar 2>/dev/null || ls $m2/org/jetbrains/kotlin/kotlin-reflect/*/*.jar | head -1):$(ls $m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar):$(ls $m2/org/jetbrains/intellij/deps/trove4j/*/*.jar | tail -1):$(ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar 2>/dev/null || ls $m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar | tail -1)
cp="$out/classes:target/classes:$(cat target/libs.classpath)"
srcs=()
for a in "$@"; do
  if [ -d "$a" ]; then while IFS= read -r f; do srcs+=("$f"); done < <(find "$a" -name '*.kt' -o -name '*.java'); else srcs+=("$a"); fi
done
mkdir -p "$out/classes"
kts=(); javas=()
for f in "${srcs[@]}"; do case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
if [ ${#kts[@]} -gt 0 ]; then
  java -Xmx2g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -Xskip-metadata-version-check \
    -Xskip-prerelease-check -Xplugin=$(ls $m2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.21/*.jar) -no-stdlib -cp "$cp" -d "$out/classes" "${kts[@]}" "${javas[@]}" target/generated-sources/r stubs/lib
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 10000 -encoding UTF-8 -proc:none -cp "$cp" -d "$out/classes" "${javas[@]}" $(find target/generated-sources/r stubs/lib -name "*.java")
fi
echo "check: compiled ${#kts[@]} Kotlin and ${#javas[@]} Java files"
