#!/usr/bin/env python3
"""Stand-in for the YouTube Data API, which can't be had here: answers
GET /youtube/v3/playlistItems?part=snippet&playlistId=ID&key=K on 127.0.0.1 in that API's JSON
shape, from playlists.tsv beside it (playlist id, video id, title), or from the data file given.
Usage: python3 stubs/youtube/youtube_api.py [PORT [DATA]]   (PORT 0 takes a free one)
It prints the port it listens on."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'playlists.tsv')
PLAYLISTS = {}
with open(DATA, encoding='utf-8') as f:
    for line in f:
        if line.strip() and not line.startswith('#'):
            playlist, video, title = line.rstrip('\n').split('\t')
            PLAYLISTS.setdefault(playlist, []).append({'id': video, 'title': title})


class PlaylistItems(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        videos = PLAYLISTS.get(query.get('playlistId', [''])[0])
        if url.path != '/youtube/v3/playlistItems':
            status, body = 404, {'error': {'code': 404, 'message': 'no such path'}}
        elif not query.get('key'):
            status, body = 403, {'error': {'code': 403, 'message': 'no API key'}}
        elif videos is None:
            status, body = 404, {'error': {'code': 404, 'message': 'no such playlist'}}
        else:
            status, body = 200, {'items': [
                {'snippet': {'title': v['title'], 'resourceId': {'videoId': v['id']}}} for v in videos]}
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=UTF-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


server = HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8099), PlaylistItems)
print(server.server_port, flush=True)
server.serve_forever()
