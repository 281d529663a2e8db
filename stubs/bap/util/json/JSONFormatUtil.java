package bap.util.json;

/**
 * 宿主平台替身：JSON 格式化，每层以给定的字符串缩进。
 */
public final class JSONFormatUtil {

	public static String format(String json, String indent) {
		StringBuilder out = new StringBuilder();
		int level = 0;
		boolean inString = false;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (inString) {
				out.append(c);
				if (c == '\\') {
					out.append(json.charAt(++i));
				} else if (c == '"') {
					inString = false;
				}
			} else if (c == '{' || c == '[') {
				out.append(c);
				newLine(out, ++level, indent);
			} else if (c == '}' || c == ']') {
				newLine(out, --level, indent);
				out.append(c);
			} else if (c == ',') {
				out.append(c);
				newLine(out, level, indent);
			} else if (c == ':') {
				out.append(": ");
			} else if (!Character.isWhitespace(c)) {
				inString = c == '"';
				out.append(c);
			}
		}
		return out.toString();
	}

	private static void newLine(StringBuilder out, int level, String indent) {
		out.append('\n');
		for (int i = 0; i < level; i++) {
			out.append(indent);
		}
	}
}
