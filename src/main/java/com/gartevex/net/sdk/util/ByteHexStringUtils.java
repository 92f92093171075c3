/*
 * Converts byte arrays to upper-case hex strings and back.
 */
package com.gartevex.net.sdk.util;

public class ByteHexStringUtils {
    
    private final static String HEX_STRING = "0123456789ABCDEF";
	

	/**
	 * Writes only the first dataLen bytes, each padded to two digits: {0x0A, 0xFF} gives "0AFF".
	 * Null or empty data returns null, and a dataLen above data.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String bytesToHexString(byte[] data,int dataLen){
		StringBuilder builder = new StringBuilder("");
		if (data == null || data.length <= 0) {
			return null;
		}
		for (int i = 0; i < dataLen; i++) {
			int v = data[i] & 0xff;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				builder.append(0);
			}
			builder.append(hv);
		}
		return builder.toString().toUpperCase();
	}

	/**
	 * 
	 * //具体说明：将一个字符转换成对应的byte
	 */
	private static byte charToByte(char c) {
		// indexOf gives -1 for a character outside 0-9A-F, which casts to the byte 0xFF.
		return (byte) (HEX_STRING.indexOf(c));
	}

	/**
	 * //具体说明：将一个字符串转换字节码数组
	 */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		// Upper-casing first lets lowercase digits match HEX_STRING.
		hexString = hexString.toUpperCase();
		// Integer division drops a trailing odd character: "abc" gives length 1 and the result
		// {(byte)0xAB}.
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// The high nibble is shifted left 4 and ORed with the low one: "A5" gives 10<<4 | 5 =
			// 165, stored as (byte)-91.
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * 字节转换为字符串
	 * @param data
	 * @return
	 */
	public static String bytesToHexString(byte[] data){
		// Null data throws NullPointerException here, before the null check in the two-argument
		// overload can run.
		return bytesToHexString(data, data.length);
	}
}
