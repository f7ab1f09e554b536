package app.network

import java.nio.charset.StandardCharsets

// Uses UTF-8 as the charset
class UTF8JsonConverter : d.l.a.b(d.l.a.c(), StandardCharsets.UTF_8)
