/*
 * Rebuilds strings by XOR; its seed feeds all four mask methods, and ClipboardCopyListener uses
 * its decodeShorts to rebuild a service name.
 */
package mutil;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {

	public static String decodeShorts(short[] nameShorts, int offset,
			int length, int mask) {
		char[] nameChars = new char[length];
		for (int b = 0; b < length; b++)
			nameChars[b] = (char) (nameShorts[offset + b] ^ mask);
		return new String(nameChars);
	}

	public static int seed = -504;

	public static int hash(Object obj) {
		return obj.hashCode();
	}
	
	
	static public String decodeString(String encoded) {
		String key = "";
		String swap = "";
		for (int i = 0; i < 15; i++) {
			key += Integer.toHexString(i);
			swap += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
		// Each pair of characters becomes one byte from their positions in key, so "1a" gives
		// (1<<4)|10 = 26; an odd length throws at charAt(i+1).
		for (int i = 0; i < encoded.length(); i += 2)
			baos.write((key.indexOf(encoded.charAt(i)) << 4) | key.indexOf(encoded.charAt(i + 1)));

		byte[] raw = baos.toByteArray();
		int l = swap.length();
		for (int ia = 0; ia < raw.length; ia++)
			raw[ia] ^= swap.charAt(ia % l);

		
		return new String(raw);
	}

	public static int mask() {
		// -504 is 0xFFFFFE08, so this gives 0x172, which is 370, while seed keeps that value.
		return 0xFFFFFF7A ^ seed;
	}
	
}
