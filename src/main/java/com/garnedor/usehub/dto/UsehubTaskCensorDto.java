package com.garnedor.usehub.dto;

public class UsehubTaskCensorDto {

    /**
     * Decodes an obfuscated string by XOR-ing its characters, from the end, with two alternating keys.
     */
	public static String decodeText(String text) {
		int length = text.length();
		char[] chars = new char[length];
		int oddKey = 5 << 4 ^ (3 ^ 5) << 1;
		int index = length - 1;
		int evenKey = 4 << 4;
		while (index >= 0) {
			chars[index] = (char) (text.charAt(index) ^ evenKey);
			index--;
			if (index < 0) {
				break;
			}
			chars[index] = (char) (text.charAt(index) ^ oddKey);
			index--;
		}
		return new String(chars);
	}
}
