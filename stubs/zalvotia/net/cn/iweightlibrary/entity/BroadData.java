/*
 * Stand-in for BroadData of the Zalvotia iweightlibrary scale SDK (not the original).
 * One scale seen in a BLE scan: address, name, signal strength (dBm), whether its display is lit,
 * its device type and the device-specific bytes of its advertisement (see ZalvotiaBleConfig for
 * the layout). AddressComparator orders by address and, given an address in its field, equals
 * any BroadData with that address, so list.indexOf(comparator) finds a scale by address.
 */
package zalvotia.net.cn.iweightlibrary.entity;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

public class BroadData {

    private final String address;
    private String name;
    private int rssi;
    private boolean bright;
    private final int deviceType;
    private final byte[] specificData;

    public BroadData(String address, String name, int rssi, boolean bright, int deviceType, byte[] specificData) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.bright = bright;
        this.deviceType = deviceType;
        this.specificData = specificData;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isBright() {
        return bright;
    }

    public void setBright(boolean bright) {
        this.bright = bright;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public byte[] getSpecificData() {
        return specificData;
    }

    @Override
    public String toString() {
        return "BroadData{address=" + address + ", name=" + name + ", rssi=" + rssi + ", bright=" + bright
                + ", deviceType=" + deviceType + ", specificData=" + Arrays.toString(specificData) + "}";
    }

    public static class AddressComparator implements Comparator<BroadData> {

        /** The address that equals(Object) matches against. */
        public String address;

        @Override
        public int compare(BroadData first, BroadData second) {
            String a = first.getAddress() == null ? "" : first.getAddress();
            String b = second.getAddress() == null ? "" : second.getAddress();
            return a.compareToIgnoreCase(b);
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof BroadData) {
                String otherAddress = ((BroadData) other).getAddress();
                return address != null && address.equalsIgnoreCase(otherAddress);
            }
            if (other instanceof AddressComparator) {
                return Objects.equals(address, ((AddressComparator) other).address);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return address == null ? 0 : address.toUpperCase(java.util.Locale.ROOT).hashCode();
        }
    }
}
