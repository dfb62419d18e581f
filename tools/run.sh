#!/bin/bash
# The run command: builds the app, then starts it under Robolectric from its manifest launcher, with the server
# stand-in on 127.0.0.1. Commands come from standard input, or from the file given as the first argument:
#   open <url> | tap <text, id, description or x,y> | type <id, hint or @n> <text> | key <action> | back
#   | swipe <left|right> | scroll <down|up|to text> | pull | grant | deny | pick <file> | notify | notification <n>
#   | push <data> | sim <country> | widget <provider> | gms <off|on> | notifications <off|on> | launch | clip <text>
#   | wait <ms> | dump | shot <file.png> | quit   (the README's Run section tells each)
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile >&2 < /dev/null
mvn -B -q -f app.pom.xml dependency:build-classpath -Dmdep.outputFile=target/run.classpath >&2 < /dev/null
SCRIPT=()
[ $# -gt 0 ] && SCRIPT=("$(realpath "$1")")
exec java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -cp "target/classes:target/test-classes:$(cat target/run.classpath)" belmevo.app.run.AppRun "${SCRIPT[@]}"
