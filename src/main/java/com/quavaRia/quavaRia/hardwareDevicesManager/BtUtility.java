/*
 * Static helpers that expand 16-bit Bluetooth ids into base UUIDs and decode bytes from band
 * replies.
 */
package com.quavaRia.quavaRia.hardwareDevicesManager;

import java.util.UUID;

public class BtUtility {
	public static java.util.UUID convertFromInteger(int i) {
		final long MSB = 0x0000000000001000L;
		final long LSB = 0x800000805F9B34FBL;
		long value = i & 0xFFFFFFFF;
		return new java.util.UUID(MSB | (value << 32), LSB);
	}

	public static int unsignedByteToInt(byte b) {
		return (b & 0x000000FF);
	}

	/**
	 * Decodes one BCD byte: 0x25 gives 2*10+5 = 25.
	 */
	public static int hexToInt(int hex) {
		int digit = hex & 15;
		int digit10 = (hex & 240) / 16;

		return (digit10 * 10) + (digit % 16);
	}
}
