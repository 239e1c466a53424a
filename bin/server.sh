#!/bin/bash
# Starts the core-bank server: the stand-in host standin.server.CorebankServer with the classes and
# libraries that `mvn package` puts in target/classes and target/server/lib. It creates and seeds
# the Derby database in target/server/corebankdb on first start, serves
# http://localhost:9080/bankdemo/ (services/Corebank, products/ViewAdvert), and runs the broker that
# stands in for MQ (queue manager CorebankQM at tcp://localhost:61616, CorebankMDB on CorebankRequestQ).
# An argument sets another port; settings: src/main/resources/corebank-server.properties
# (each can be overridden with -Dcorebank.<key>=... in SERVER_OPTS).
set -e
top="$(cd "$(dirname "$0")/.." && pwd)"
lib="$top/target/server/lib"
[ -d "$lib" ] || { echo "no $lib: run mvn -B package -DskipTests first" >&2; exit 1; }

exec java -Dcorebank.database.folder="$top/target/server/corebankdb" $SERVER_OPTS \
  -cp "$top/target/classes:$lib/*" standin.server.CorebankServer "$@"
