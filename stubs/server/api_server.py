#!/usr/bin/env python3
"""Stand-in for the add-on web API that the app reads (the real server can't be had here).

It serves the items of data.json and the files they name, on 127.0.0.1:
  GET /addons?text=&page=&limit=&sort=   the items whose title, text or category contain text
      (ignoring case; all of them when it is missing or empty), ordered by sort, a field path such
      as -stat.download.count ("-" for descending; none keeps the file's order), then cut to page
      number page (from 1) of limit items.
  GET /files/<name>                      a picture or download of stubs/server/files.
Links in data.json that start with "files/" are answered as absolute urls on this server.

Usage: python3 stubs/server/api_server.py [port]   (port 8765 unless given)
"""
import json
import os
import sys
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, "files")
TYPES = {".png": "image/png"}

with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    ITEMS = json.load(f)


def field(item, path):
    """The value at a dotted path such as stat.download.count, or None."""
    for key in path.split("."):
        if not isinstance(item, dict) or key not in item:
            return None
        item = item[key]
    return item


def select(text, page, limit, sort):
    items = ITEMS
    if text:
        needle = text.lower()
        items = [i for i in items
                 if any(needle in str(i.get(k, "")).lower() for k in ("title", "text", "category"))]
    if sort:
        path = sort.lstrip("-")
        # Items without the field come last either way.
        items = sorted((i for i in items if field(i, path) is not None), key=lambda i: field(i, path),
                       reverse=sort.startswith("-")) + [i for i in items if field(i, path) is None]
    start = (max(page, 1) - 1) * limit
    return items[start:start + limit]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/addons":
            self.addons(parse_qs(url.query))
        elif url.path.startswith("/files/"):
            self.file(os.path.basename(url.path))
        else:
            self.send_error(404)

    def addons(self, query):
        def arg(name, default):
            return query.get(name, [default])[0]
        try:
            page, limit = int(arg("page", "1")), int(arg("limit", str(len(ITEMS))))
        except ValueError:
            self.send_error(400, "page and limit are numbers")
            return
        base = "http://%s/" % self.headers.get("Host", "%s:%d" % self.server.server_address)
        items = [{k: base + v if isinstance(v, str) and v.startswith("files/") else v
                  for k, v in i.items()}
                 for i in select(arg("text", ""), page, limit, arg("sort", ""))]
        self.send(200, "application/json", json.dumps(items).encode("utf-8"))

    def file(self, name):
        path = os.path.join(FILES, name)
        if not os.path.isfile(path):
            self.send_error(404)
            return
        with open(path, "rb") as f:
            body = f.read()
        self.send(200, TYPES.get(os.path.splitext(name)[1], "application/octet-stream"), body)

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    try:
        server = HTTPServer(("127.0.0.1", port), Handler)
    except OSError as e:
        # Mostly a server that already runs there (the tests then use that one).
        print("Port %d is taken (%s): not started." % (port, e.strerror), file=sys.stderr)
        sys.exit(0)
    print("API stand-in on http://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()
