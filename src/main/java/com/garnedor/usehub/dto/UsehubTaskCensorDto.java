package com.garnedor.usehub.dto;

public class UsehubTaskCensorDto {

    /**
     * Decodes an obfuscated string by XOR-ing its characters, from the end, with two alternating keys.
     */
	public static String decodeText(String text) {
		int length = text.length();
		char[] chars = new char[length];
		int oddKey = 5 << 4 ^ (3 ^ 5) << 1;
		int index;
		int remaining = index = length - 1;
		int evenKey = 4 << 4;
		while (remaining >= 0) {
			int pos = index;
			char ch = text.charAt(pos);
			index--;
			chars[pos] = (char) (ch ^ evenKey);
			if (index < 0) {
				break;
			}
			int nextPos = index;
			index--;
			chars[nextPos] = (char) (text.charAt(nextPos) ^ oddKey);
			remaining = index;
		}
		return new String(chars);
	}
}
