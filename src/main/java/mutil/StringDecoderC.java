/*
 * Rebuilds strings by XOR: decodeShorts with a caller's mask, decodeString from hex text with a
 * pad rebuilt on each call, and mask from StringDecoderD.seed.
 */
package mutil;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {

	public static String decodeShorts(short[] nameShorts, int offset,
			int length, int mask) {
		char[] nameChars = new char[length];
		for (int b = 0; b < length; b++)
			nameChars[b] = (char) (nameShorts[offset + b] ^ mask);
		return new String(nameChars);
	}

	static public String decodeString(String encoded) {
		String key = "";
		String swap = "";
		for (int i = 0; i < 15; i++) {
			// key holds the 15 digits 0 to e, while swap gets, for each i, the decimal text of i
			// XOR a random digit from 0 to 9.
			key += Integer.toHexString(i);
			swap += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
		for (int i = 0; i < encoded.length(); i += 2)
			baos.write((key.indexOf(encoded.charAt(i)) << 4) | key.indexOf(encoded.charAt(i + 1)));

		byte[] raw = baos.toByteArray();
		for (int ia = 0, il = swap.length(); ia < raw.length; ia++)
			raw[ia] ^= swap.charAt(ia % il);

		return new String(raw);
	}
	
	public static int seed = 57;
	
	public static int mask() {
		// With StringDecoderD.seed at -504, this gives 0x2E6, which is 742.
		return 0xFFFFFCEE ^ StringDecoderD.seed;
	}
	
	public static int hash(Object obj) {
		return obj.hashCode();
	}
	
}
