#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it, creates the database and the
# user named in prop1.properties, and loads every file of 001_pmn/src/main/sql/ in name order.
set -euo pipefail
cd "$(dirname "$0")"

prop() { sed -n "s/^$1=//p" prop1.properties | tr -d '\r'; }
url=$(prop PMN_URL)
db=$(echo "$url" | sed -E 's#^jdbc:mysql://[^/]+/([^?]+).*#\1#')
user=$(prop PMN_USER)
pass=$(prop PMN_PASS)

if ! command -v mariadbd >/dev/null 2>&1; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq
    apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    (mariadbd-safe --user=mysql >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$db\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pass';
CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$pass';
GRANT ALL PRIVILEGES ON \`$db\`.* TO '$user'@'localhost';
GRANT ALL PRIVILEGES ON \`$db\`.* TO '$user'@'127.0.0.1';
-- Connector/J reads the procedures' parameter types from mysql.proc
GRANT SELECT ON mysql.proc TO '$user'@'localhost';
GRANT SELECT ON mysql.proc TO '$user'@'127.0.0.1';
SQL

for f in 001_pmn/src/main/sql/*.sql; do
    mariadb "$db" < "$f"
done
echo "database $db ready"
