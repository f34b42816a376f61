package appbrain.internal;

/**
 * All configuration keys along with suggested default values.
 */
public class ConfValues {

  /**
   * The version of the SDK.
   */
  public static final int SDK_VERSION = 6;

  static final String PROTO_PATH = "ppath";
  static final String PROTO_PATH_DEFAULT = "/api/pb?action=";

  static final String AD_SERVER = "adserver";
  static final String AD_SERVER_DEFAULT = "http://p.adserver.example";

  static final String PING_SERVER = "pserver";
  static final String PING_SERVER_DEFAULT = "http://sdk.pingserver.example";

  /**
   * Shares the "ppath" key with PROTO_PATH, so both read one configuration entry.
   */
  static final String AD_PROTO_PATH = "ppath";
  static final String AD_PROTO_PATH_DEFAULT = "/api/pb?action=";

  static final String UPDATE_INTERVAL_SECONDS = "ping_interval";
  /**
   * Stored as a string; 86400 seconds is 24 hours, one day between pings.
   */
  static final String UPDATE_INTERVAL_DEFAULT = "86400";

  /**
   * Key for the switch that turns the SDK off.
   */
  static final String SDK_OFF = "sdk_off";
  static final String SDK_OFF_DEFAULT = "0";

  static final String OFFERWALL_INTERVAL = "offerwall";
  static final String OFFERWALL_DEFAULT = "4";

}
