// Stand-in for the B4A JSON library's parser and generator: written from their callers in this app.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class JSONParser {
	private String s;
	private int p;

	public void Initialize(String json) { s = json; p = 0; }

	public Map NextObject() {
		// p is reset, so every call parses again from the start of the text and returns the same
		// first object, unlike B4A's parser, which reads on from where the previous value ended.
		p = 0;
		Object o = val();
		if (!(o instanceof Map.MyMap)) throw bad();
		Map m = new Map();
		m.setObject((Map.MyMap) o);
		return m;
	}

	private RuntimeException bad() { return new RuntimeException("Invalid JSON at " + p); }
	private char peek() { while (p < s.length() && s.charAt(p) <= ' ') p++; return p < s.length() ? s.charAt(p) : 0; }
	private char nx() { if (peek() == 0) throw bad(); return s.charAt(p++); }

	private Object val() {
		char c = nx();
		if (c == '{') {
			Map.MyMap m = new Map.MyMap();
			if (peek() == '}') { p++; return m; }
			do {
				if (nx() != '"') throw bad();
				String k = str();
				if (nx() != ':') throw bad();
				m.put(k, val());
			} while ((c = nx()) == ',');
			if (c != '}') throw bad();
			return m;
		}
		if (c == '[') {
			ArrayList<Object> l = new ArrayList<>();
			if (peek() == ']') { p++; return l; }
			do l.add(val()); while ((c = nx()) == ',');
			if (c != ']') throw bad();
			return l;
		}
		if (c == '"') return str();
		int b = --p;
		while (p < s.length() && ",:]} \t\r\n".indexOf(s.charAt(p)) < 0) p++;
		String t = s.substring(b, p);
		if (t.equals("true")) return Boolean.TRUE;
		if (t.equals("false")) return Boolean.FALSE;
		if (t.equals("null")) return null;
		try {
			if (t.indexOf('.') < 0 && t.indexOf('e') < 0 && t.indexOf('E') < 0) {
				long v = Long.parseLong(t);
				return v == (int) v ? (Object) Integer.valueOf((int) v) : (Object) Long.valueOf(v);
			}
		} catch (NumberFormatException e) { }
		try { return Double.parseDouble(t); } catch (NumberFormatException e) { throw bad(); }
	}

	private String str() {
		StringBuilder b = new StringBuilder();
		while (true) {
			if (p >= s.length()) throw bad();
			char c = s.charAt(p++);
			if (c == '"') return b.toString();
			if (c == '\\') {
				if (p >= s.length()) throw bad();
				c = s.charAt(p++);
				if (c == 'n') c = '\n'; else if (c == 't') c = '\t'; else if (c == 'r') c = '\r';
				else if (c == 'b') c = '\b'; else if (c == 'f') c = '\f';
				else if (c == 'u') { if (p + 4 > s.length()) throw bad(); c = (char) Integer.parseInt(s.substring(p, p + 4), 16); p += 4; }
			}
			b.append(c);
		}
	}

	public static class JSONGenerator {
		private Object o;
		public void Initialize(Map m) { o = m.getObject(); }
		public String ToString() { StringBuilder b = new StringBuilder(); w(b, o); return b.toString(); }

		private static void w(StringBuilder b, Object v) {
			if (v instanceof Map) v = ((Map) v).getObject();
			else if (v instanceof List) v = ((List) v).getObject();
			if (v instanceof java.util.Map) {
				b.append('{');
				String sep = "";
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
					b.append(sep); sep = ",";
					q(b, String.valueOf(e.getKey()));
					b.append(':');
					w(b, e.getValue());
				}
				b.append('}');
			} else if (v instanceof Iterable) {
				b.append('[');
				String sep = "";
				for (Object x : (Iterable<?>) v) { b.append(sep); sep = ","; w(b, x); }
				b.append(']');
			} else if (v == null || v instanceof Number || v instanceof Boolean) b.append(v);
			else q(b, v.toString());
		}

		private static void q(StringBuilder b, String s) {
			b.append('"');
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				if (c == '"' || c == '\\') b.append('\\').append(c);
				else if (c == '\n') b.append("\\n");
				else if (c == '\r') b.append("\\r");
				else if (c == '\t') b.append("\\t");
				else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
				else b.append(c);
			}
			b.append('"');
		}
	}
}
