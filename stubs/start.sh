#!/usr/bin/env bash
# Brings up what the data center needs on this machine (safe to run twice):
# MariaDB, Redis and ActiveMQ from Debian's packages, the dfsic/ccrm/sivf databases and the program's user,
# the stand-in data in stubs/db/<database>.sql, and the stand-in servers in stubs/*.java.
set -euo pipefail
cd "$(dirname "$0")/.."
LOGS=${STUB_LOGS:-/tmp/dfsic-stubs}
mkdir -p "$LOGS"

need=()
command -v mariadbd >/dev/null || need+=(mariadb-server)
command -v redis-server >/dev/null || need+=(redis-server)
[ -x /usr/bin/activemq ] || need+=(activemq)
if [ ${#need[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() {
    for _ in $(seq 1 120); do port_open "$1" && return 0; sleep 1; done
    echo "port $1 did not open" >&2; return 1
}

port_open 3306 || service mariadb start >/dev/null
port_open 6379 || service redis-server start >/dev/null 2>&1 || true
if ! port_open 61616; then
    ln -sfn /etc/activemq/instances-available/main /etc/activemq/instances-enabled/main
    /etc/init.d/activemq start >/dev/null
fi
wait_port 3306; wait_port 6379; wait_port 61616

mariadb -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS dfsic DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS ccrm DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS sivf DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS hiscal DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'dfsic'@'localhost' IDENTIFIED BY 'dfsic';
CREATE USER IF NOT EXISTS 'dfsic'@'127.0.0.1' IDENTIFIED BY 'dfsic';
GRANT ALL PRIVILEGES ON *.* TO 'dfsic'@'localhost';
GRANT ALL PRIVILEGES ON *.* TO 'dfsic'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
# the service's own schema first (it applies it again at start), so that stubs/db/dfsic.sql finds its tables
mariadb -uroot --default-character-set=utf8mb4 dfsic < 001_interaction/src/main/resources/db/schema.sql
for f in stubs/db/*.sql; do
    [ -e "$f" ] || continue
    mariadb -uroot --default-character-set=utf8mb4 "$(basename "$f" .sql)" < "$f"
done

# stand-in servers: file name and port
start_stub() {
    port_open "$2" && return 0
    nohup java "stubs/$1.java" "$2" > "$LOGS/$1.log" 2>&1 &
}
start_stub NacosConfigServer 8848
start_stub HospitalServer 18080
start_stub CaServer 18088
start_stub CalendarServer 18081
start_stub SivfCentreServer 18085
start_stub SmsServer 18082
start_stub FaceServer 18083
start_stub CheckListServer 18086
start_stub ReportServer 18087
wait_port 8848; wait_port 18080; wait_port 18088; wait_port 18081; wait_port 18085; wait_port 18082; wait_port 18083; wait_port 18086; wait_port 18087
echo "hosts and stand-ins are up (logs in $LOGS)"
