package netlookup.host;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the outside host-name lookup library: hands on to the JDK's reverse lookup.
 */
public final class HostLookup {
    private final String address;
    private String hostName;

    private HostLookup(String address) {
        this.address = address;
    }

    public static HostLookup byAddress(String address) {
        return new HostLookup(address);
    }

    public void resolve() throws UnknownHostException {
        InetAddress inet = InetAddress.getByName(address);
        String name = inet.getCanonicalHostName();
        hostName = name.equals(inet.getHostAddress()) ? null : name;
    }

    public String hostName() {
        return hostName;
    }
}
