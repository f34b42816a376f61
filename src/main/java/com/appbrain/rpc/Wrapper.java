/*
 * Defines a protocol buffer lite message with fifteen optional fields: eight strings, two byte
 * strings, a long, an int, two booleans and the SignType enum. Values enter through Builder
 * setters or through Builder.mergeFrom, which parses wire bytes. buildPartial then copies them
 * into a ProtoWrapper, and writeTo serializes that message. The message and its builder each keep
 * a bitField0_ whose bits record which fields were set, and only set fields are written, sized,
 * merged or reported by the has methods. String fields are held as either a String or a ByteString
 * and are converted lazily to whichever form is asked for next.
 */
package com.appbrain.rpc;

/**
 * Holds the SignType enum and the ProtoWrapper message; it cannot be instantiated, since its only
 * constructor is private.
 */
public final class Wrapper {
  private Wrapper() {}
  /**
   * Has an empty body, so the registry passed in is left unchanged and callers may pass any
   * registry, or the empty one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Each constant keeps two numbers: its position, passed as the first constructor argument and
   * then discarded, and its wire value, which getNumber returns and writeTo encodes. For example,
   * SHARED_KEY sits at position 1 but is sent as 2.
   */
  public enum SignType
      implements com.google.protobuf.Internal.EnumLite {
    INTEGRITY_ONLY(0, 1),
    SHARED_KEY(1, 2),
    ;
    
    /**
     * These constants mirror the second constructor argument of each enum constant, and valueOf
     * switches on the same numbers, so all three must change together.
     */
    public static final int INTEGRITY_ONLY_VALUE = 1;
    public static final int SHARED_KEY_VALUE = 2;
    
    
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire value back to a constant and returns null for any other number, including 0.
     * Builder.mergeFrom checks for that null and leaves the field untouched in that case.
     */
    public static SignType valueOf(int value) {
      switch (value) {
        case 1: return INTEGRITY_ONLY;
        case 2: return SHARED_KEY;
        default: return null;
      }
    }
    
    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses for this enum type.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<SignType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so unknown numbers resolve to null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<SignType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SignType>() {
            public SignType findValueByNumber(int number) {
              return SignType.valueOf(number);
            }
          };
    
    
    /**
     * The wire value; the constant's position is not stored anywhere.
     */
    private final int value;
    
    private SignType(int index, int value) {
      this.value = value;
    }
    
    
  }
  
  /**
   * Read-only view shared by ProtoWrapper and its Builder, so code can read either one. Each field
   * has a has method that reports whether it was set, and a getter that returns the field's
   * default when it was not.
   */
  public interface ProtoWrapperOrBuilder 
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    
    
    
    boolean hasRequestType();
    String getRequestType();
    
    
    
    boolean hasPayload();
    com.google.protobuf.ByteString getPayload();
    
    
    boolean hasMethodProto();
    com.google.protobuf.ByteString getMethodProto();
    
    
    
    boolean hasSignToken();
    
    long getSignToken();
    
    
    boolean hasSignType();
    /**
     * Returns INTEGRITY_ONLY when the field is unset, because both the message and the builder
     * start with that value.
     */
    Wrapper.SignType getSignType();
    
    
    
    boolean hasResultError();
    
    
    /**
     * Reads false both when the field was set to false and when it was never set; hasResultError
     * tells the two apart.
     */
    boolean getResultError();
    
    
    
    boolean hasErrorMessage();
    String getErrorMessage();
    
    
    boolean hasResultNull();
    
    
    boolean getResultNull();
    
    
    boolean hasLoginToken();
    String getLoginToken();
    
    
    boolean hasUserLogin();
    String getUserLogin();
    
    
    boolean hasPhoneModel();
    String getPhoneModel();
    
    
    boolean hasSdkVersion();
    String getSdkVersion();
    
    
    boolean hasAndroidId();
    String getAndroidId();
    
    
    boolean hasProtocolVersion();
    
    /**
     * Reads 0 when unset, the same value an explicit 0 gives, so hasProtocolVersion is the only
     * way to tell the two apart.
     */
    int getProtocolVersion();
    
    
    boolean hasScmId();
    String getScmId();
  }
  /**
   * Has no public setters. After buildPartial fills its fields, only private caches change: the
   * String-or-ByteString form of each string field, the memoized size and the memoized
   * initialization flag.
   */
  public static final class ProtoWrapper extends
      com.google.protobuf.GeneratedMessageLite implements
      ProtoWrapperOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial, which assigns every field and bitField0_ directly right after this
     * call.
     */
    private ProtoWrapper(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to create defaultInstance; its fields stay null until
     * initFields runs there.
     */
    private ProtoWrapper(boolean noInit) {}
    
    /**
     * Every has bit on this shared instance is clear and every field holds its default.
     * mergeFrom(ProtoWrapper) returns early when handed this exact object, and the builder's clear
     * methods for strings and bytes read their defaults from it.
     */
    private static final ProtoWrapper defaultInstance;
    public static ProtoWrapper getDefaultInstance() {
      return defaultInstance;
    }
    
    public ProtoWrapper getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits, one per field, assigned in declaration order rather than field-number order.
     * For example, field 9 (requestType) uses 0x1, while field 1 (loginToken) uses 0x100 and field
     * 7 (scmId) uses 0x4000.
     */
    private int bitField0_;
    
    public static final int REQUEST_TYPE_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a ByteString. Parsing stores a ByteString; getRequestType and
     * getRequestTypeBytes then swap it to whichever form was last requested.
     */
    private java.lang.Object requestType_;
    
    public boolean hasRequestType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Decodes the bytes as UTF-8 on the first call and caches the String only when the bytes are
     * valid UTF-8. Otherwise the original bytes stay in place, so writeTo still sends them
     * unchanged, and every later call decodes them again.
     */
    public String getRequestType() {
      java.lang.Object ref = requestType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          requestType_ = s;
        }
        return s;
      }
    }
    /**
     * Turns a cached String back into UTF-8 bytes and keeps them. getSerializedSize and writeTo
     * both call this, so the second call reuses the bytes the first one produced.
     */
    private com.google.protobuf.ByteString getRequestTypeBytes() {
      java.lang.Object ref = requestType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        requestType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int PAYLOAD_FIELD_NUMBER = 10;
    /**
     * Returned exactly as held, with no copy; defaults to ByteString.EMPTY, which counts as absent
     * only while bit 0x2 is clear.
     */
    private com.google.protobuf.ByteString payload_;
    
    public boolean hasPayload() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public com.google.protobuf.ByteString getPayload() {
      return payload_;
    }
    
    
    public static final int METHOD_PROTO_FIELD_NUMBER = 16;
    /**
     * Field 16, the highest number here; writeTo sends it last even though its presence bit is
     * 0x4.
     */
    private com.google.protobuf.ByteString methodProto_;
    
    public boolean hasMethodProto() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public com.google.protobuf.ByteString getMethodProto() {
      return methodProto_;
    }
    
    
    
    public static final int SIGN_TOKEN_FIELD_NUMBER = 11;
    /**
     * Zero by default; bit 0x8, not the value, decides whether writeTo sends it, so an explicit 0
     * is still written.
     */
    private long signToken_;
    
    public boolean hasSignToken() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public long getSignToken() {
      return signToken_;
    }
    
    
    public static final int SIGN_TYPE_FIELD_NUMBER = 12;
    /**
     * A built message never holds null here: the builder's setter rejects null, the parser stores
     * only values that valueOf recognized, and initFields sets the default.
     */
    private Wrapper.SignType signType_;
    
    public boolean hasSignType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public Wrapper.SignType getSignType() {
      return signType_;
    }
    
    
    
    public static final int RESULT_ERROR_FIELD_NUMBER = 13;
    /**
     * Only the has bit distinguishes an explicit false from an unset field, since both read false.
     */
    private boolean resultError_;
    
    public boolean hasResultError() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public boolean getResultError() {
      return resultError_;
    }
    
    
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 14;
    /**
     * Uses the same String-or-ByteString caching as requestType_; parsed from tag 114, which is
     * field 14 with wire type 2.
     */
    private java.lang.Object errorMessage_;
    
    public boolean hasErrorMessage() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    /**
     * Same lazy UTF-8 decode as getRequestType: invalid bytes are kept raw and decoded again on
     * each call.
     */
    public String getErrorMessage() {
      java.lang.Object ref = errorMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          errorMessage_ = s;
        }
        return s;
      }
    }
    /**
     * Called by both getSerializedSize and writeTo when bit 0x40 is set, which leaves the field in
     * ByteString form after serialization.
     */
    private com.google.protobuf.ByteString getErrorMessageBytes() {
      java.lang.Object ref = errorMessage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        errorMessage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int RESULT_NULL_FIELD_NUMBER = 15;
    /**
     * Read by writeTo only when bit 0x80 is set; a false value that was set explicitly still costs
     * two bytes on the wire.
     */
    private boolean resultNull_;
    
    public boolean hasResultNull() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public boolean getResultNull() {
      return resultNull_;
    }
    
    
    public static final int LOGIN_TOKEN_FIELD_NUMBER = 1;
    /**
     * Field 1 but bit 0x100; it is the first field writeTo emits, because emission follows field
     * numbers.
     */
    private java.lang.Object loginToken_;
    
    public boolean hasLoginToken() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    /**
     * Decodes on first read and caches only valid UTF-8, leaving malformed bytes untouched so they
     * round-trip unchanged.
     */
    public String getLoginToken() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          loginToken_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLoginTokenBytes() {
      java.lang.Object ref = loginToken_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        loginToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int USER_LOGIN_FIELD_NUMBER = 2;
    /**
     * Field 2 with presence bit 0x200; parsed from tag 18 (2 << 3 | 2).
     */
    private java.lang.Object userLogin_;
    
    public boolean hasUserLogin() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    /**
     * A String is returned as is; a ByteString is decoded and replaced by the String only if the
     * bytes are valid UTF-8.
     */
    public String getUserLogin() {
      java.lang.Object ref = userLogin_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          userLogin_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getUserLoginBytes() {
      java.lang.Object ref = userLogin_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        userLogin_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int PHONE_MODEL_FIELD_NUMBER = 3;
    /**
     * Field 3 with presence bit 0x400; parsed from tag 26.
     */
    private java.lang.Object phoneModel_;
    
    public boolean hasPhoneModel() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    /**
     * Follows the same decode-and-cache rule as the other string getters, so repeated reads of
     * valid text cost one decode.
     */
    public String getPhoneModel() {
      java.lang.Object ref = phoneModel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          phoneModel_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhoneModelBytes() {
      java.lang.Object ref = phoneModel_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phoneModel_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int SDK_VERSION_FIELD_NUMBER = 4;
    /**
     * Field 4 with presence bit 0x800; parsed from tag 34.
     */
    private java.lang.Object sdkVersion_;
    
    public boolean hasSdkVersion() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    /**
     * Returns "" for an unset field, because initFields and the builder start every string there.
     */
    public String getSdkVersion() {
      java.lang.Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          sdkVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSdkVersionBytes() {
      java.lang.Object ref = sdkVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int ANDROID_ID_FIELD_NUMBER = 5;
    /**
     * Field 5 with presence bit 0x1000; parsed from tag 42.
     */
    private java.lang.Object androidId_;
    
    public boolean hasAndroidId() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    /**
     * Invalid UTF-8 is decoded with each call rather than cached, so the stored bytes stay exactly
     * as received.
     */
    public String getAndroidId() {
      java.lang.Object ref = androidId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          androidId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAndroidIdBytes() {
      java.lang.Object ref = androidId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        androidId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 6;
    /**
     * Encoded as int32, so a negative value is sign-extended and takes ten bytes on the wire,
     * while small positive values take one.
     */
    private int protocolVersion_;
    
    public boolean hasProtocolVersion() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    
    public int getProtocolVersion() {
      return protocolVersion_;
    }
    
    
    public static final int SCM_ID_FIELD_NUMBER = 7;
    /**
     * Field 7 with presence bit 0x4000, the highest bit in use; parsed from tag 58.
     */
    private java.lang.Object scmId_;
    
    public boolean hasScmId() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    
    /**
     * Same lazy decoding as the other string getters; the cache keeps whichever form was requested
     * last.
     */
    public String getScmId() {
      java.lang.Object ref = scmId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          scmId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getScmIdBytes() {
      java.lang.Object ref = scmId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        scmId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Sets every field to its default. Only the static block calls this, on defaultInstance, whose
     * bits stay zero, so every has method on it returns false.
     */
    private void initFields() {
      requestType_ = "";
      payload_ = com.google.protobuf.ByteString.EMPTY;
      methodProto_ = com.google.protobuf.ByteString.EMPTY;
      signToken_ = 0L;
      signType_ = Wrapper.SignType.INTEGRITY_ONLY;
      resultError_ = false;
      errorMessage_ = "";
      resultNull_ = false;
      loginToken_ = "";
      userLogin_ = "";
      phoneModel_ = "";
      sdkVersion_ = "";
      androidId_ = "";
      protocolVersion_ = 0;
      scmId_ = "";
    }
    /**
     * Holds -1 until the first check, then 1 for true. No field is required, so the check below
     * always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes set fields in ascending field number, 1 to 7 and then 9 to 16, whatever their bit
     * order. Unset fields produce no bytes, so a message with nothing set serializes to zero
     * bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before any byte is written. Its calls to the get...Bytes
      // helpers also leave string fields in ByteString form for the writes below.
      getSerializedSize();
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(1, getLoginTokenBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(2, getUserLoginBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(3, getPhoneModelBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(4, getSdkVersionBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(5, getAndroidIdBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // A varint after tag byte 48 (6 << 3 | 0); for example, version 3 is written as the two
        // bytes 48 and 3.
        output.writeInt32(6, protocolVersion_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(7, getScmIdBytes());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(9, getRequestTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(10, payload_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(11, signToken_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Sends the wire value from getNumber, so SHARED_KEY goes out as 2, not its position 1.
        output.writeEnum(12, signType_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(13, resultError_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(14, getErrorMessageBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(15, resultNull_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Field 16 needs a two-byte tag because 16 << 3 | 2 = 130, which exceeds the 127 that fits
        // in one varint byte.
        output.writeBytes(16, methodProto_);
      }
    }
    
    /**
     * Holds -1 until first computed and is never reset, which relies on the message offering no
     * setters.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag length plus the encoded value for each set field, using the same bit tests as
     * writeTo so the two agree. For example, with only loginToken set to a 5-byte string, the
     * total is 1 tag byte + 1 length byte + 5 = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getLoginTokenBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getUserLoginBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPhoneModelBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSdkVersionBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getAndroidIdBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, protocolVersion_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getScmIdBytes());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getRequestTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, payload_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, signToken_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, signType_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, resultError_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getErrorMessageBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, resultNull_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, methodProto_);
      }
      // Cached so that writeTo and repeated size queries skip the recount.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Passes Java serialization to the superclass's replacement object instead of writing these
     * fields directly.
     */
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload starts a fresh builder, merges the input and finishes with
     * buildParsed. Since isInitialized is always true, errors come only from malformed input or
     * I/O, never from missing fields.
     */
    public static ProtoWrapper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ProtoWrapper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ProtoWrapper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ProtoWrapper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ProtoWrapper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ProtoWrapper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. It returns null instead of throwing
     * when the stream is already at its end before the prefix.
     */
    public static ProtoWrapper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ProtoWrapper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ProtoWrapper parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ProtoWrapper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every new builder starts with all bits clear and all fields at their defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's set fields, so fields unset there stay unset in the new builder.
     */
    public static Builder newBuilder(ProtoWrapper prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart with its own field copies and a separate bitField0_ that uses the same
     * bit layout as the message. Setters set a bit, clear methods drop it, and buildPartial copies
     * values and bits into a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProtoWrapper, Builder>
        implements ProtoWrapperOrBuilder {
      /**
       * The helper called here has an empty body, so construction only runs the field
       * initializers.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and drops its bit, one pair per field, leaving the
       * builder as if newly created.
       */
      public Builder clear() {
        super.clear();
        requestType_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        payload_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        methodProto_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        signToken_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        signType_ = Wrapper.SignType.INTEGRITY_ONLY;
        bitField0_ = (bitField0_ & ~0x00000010);
        resultError_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        errorMessage_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        resultNull_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        loginToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        userLogin_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        phoneModel_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        sdkVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        androidId_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        protocolVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        scmId_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      
      /**
       * Takes a snapshot through buildPartial and merges it into a fresh builder. The copy gets
       * the same set bits and values, and later changes to either builder do not reach the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public ProtoWrapper getDefaultInstanceForType() {
        return ProtoWrapper.getDefaultInstance();
      }
      
      /**
       * Cannot throw here, because isInitialized always returns true when no field is required.
       */
      public ProtoWrapper build() {
        ProtoWrapper result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Like build, but reports the uninitialized case as InvalidProtocolBufferException, the type
       * that the parse methods declare; it is private, so only the parse helpers reach it.
       */
      private ProtoWrapper buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        ProtoWrapper result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every field value, set or not, but carries over only the bits that are set, so
       * unset fields land at their defaults and read as absent. Strings and ByteStrings are
       * immutable, so sharing them is harmless: a later builder setter replaces only the builder's
       * own reference.
       */
      public ProtoWrapper buildPartial() {
        ProtoWrapper result = new ProtoWrapper(this);
        // Each set bit found in the builder is copied one at a time into to_bitField0_, which is
        // stored on the message at the end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.requestType_ = requestType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.payload_ = payload_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.methodProto_ = methodProto_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.signToken_ = signToken_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.signType_ = signType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.resultError_ = resultError_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.errorMessage_ = errorMessage_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.resultNull_ = resultNull_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.loginToken_ = loginToken_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.userLogin_ = userLogin_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.phoneModel_ = phoneModel_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.sdkVersion_ = sdkVersion_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.androidId_ = androidId_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.protocolVersion_ = protocolVersion_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.scmId_ = scmId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites only the fields that other has set, and other's value wins where both have one.
       * String fields pass through the getters, so other's cached bytes are decoded to a String on
       * the way. The early return skips the shared default instance, which has no bits set.
       */
      public Builder mergeFrom(ProtoWrapper other) {
        if (other == ProtoWrapper.getDefaultInstance()) return this;
        if (other.hasRequestType()) {
          setRequestType(other.getRequestType());
        }
        if (other.hasPayload()) {
          setPayload(other.getPayload());
        }
        if (other.hasMethodProto()) {
          setMethodProto(other.getMethodProto());
        }
        if (other.hasSignToken()) {
          setSignToken(other.getSignToken());
        }
        if (other.hasSignType()) {
          setSignType(other.getSignType());
        }
        if (other.hasResultError()) {
          setResultError(other.getResultError());
        }
        if (other.hasErrorMessage()) {
          setErrorMessage(other.getErrorMessage());
        }
        if (other.hasResultNull()) {
          setResultNull(other.getResultNull());
        }
        if (other.hasLoginToken()) {
          setLoginToken(other.getLoginToken());
        }
        if (other.hasUserLogin()) {
          setUserLogin(other.getUserLogin());
        }
        if (other.hasPhoneModel()) {
          setPhoneModel(other.getPhoneModel());
        }
        if (other.hasSdkVersion()) {
          setSdkVersion(other.getSdkVersion());
        }
        if (other.hasAndroidId()) {
          setAndroidId(other.getAndroidId());
        }
        if (other.hasProtocolVersion()) {
          setProtocolVersion(other.getProtocolVersion());
        }
        if (other.hasScmId()) {
          setScmId(other.getScmId());
        }
        return this;
      }
      
      /**
       * Always true, matching the message, because no field is required.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until the input ends (tag 0) or an end-group tag makes parseUnknownField return
       * false. Each tag is field number << 3 | wire type: 10 is field 1 length-delimited, 88 is
       * field 11 varint and 130 is field 16. A field repeated in the input keeps its last value,
       * and strings are kept as raw bytes until read.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            // Although listed first, this label matches only tags that none of the cases below
            // name, as in any Java switch; those fields go to parseUnknownField.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000100;
              loginToken_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000200;
              userLogin_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000400;
              phoneModel_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000800;
              sdkVersion_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00001000;
              androidId_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00002000;
              protocolVersion_ = input.readInt32();
              break;
            }
            case 58: {
              bitField0_ |= 0x00004000;
              scmId_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000001;
              requestType_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000002;
              payload_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000008;
              signToken_ = input.readInt64();
              break;
            }
            case 96: {
              // An enum number that valueOf does not know, such as 3, is read and dropped: the bit
              // stays as it was and signType_ keeps its previous value.
              int rawValue = input.readEnum();
              Wrapper.SignType value = Wrapper.SignType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000010;
                signType_ = value;
              }
              break;
            }
            case 104: {
              bitField0_ |= 0x00000020;
              resultError_ = input.readBool();
              break;
            }
            case 114: {
              bitField0_ |= 0x00000040;
              errorMessage_ = input.readBytes();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000080;
              resultNull_ = input.readBool();
              break;
            }
            case 130: {
              bitField0_ |= 0x00000004;
              methodProto_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Independent of the message's bits; buildPartial copies them over bit by bit.
       */
      private int bitField0_;
      
      /**
       * Starts as "" with its bit clear. The parser and the package-private setter store a
       * ByteString here; the public setter stores a String.
       */
      private java.lang.Object requestType_ = "";
      
      public boolean hasRequestType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      /**
       * Decodes bytes to a String and caches it without checking UTF-8, unlike the message getter.
       * Once read, bytes that are not valid UTF-8 are replaced by their decoded text, and a later
       * build serializes that text.
       */
      public String getRequestType() {
        java.lang.Object ref = requestType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          requestType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      /**
       * Rejects null and then marks the field set; an empty string still counts as set and is
       * written.
       */
      public Builder setRequestType(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        requestType_ = value;
        
        return this;
      }
      
      /**
       * Drops the bit and restores the default held by defaultInstance.
       */
      public Builder clearRequestType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        requestType_ = getDefaultInstance().getRequestType();
        
        return this;
      }
      
      /**
       * Stores raw bytes with no null check or UTF-8 check; getRequestType decodes them later.
       */
      void setRequestType(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        requestType_ = value;
        
      }
      
      
      private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
      
      public boolean hasPayload() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public com.google.protobuf.ByteString getPayload() {
        return payload_;
      }
      
      /**
       * Rejects null; an empty ByteString is accepted and still marks the field set.
       */
      public Builder setPayload(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        payload_ = value;
        
        return this;
      }
      
      public Builder clearPayload() {
        bitField0_ = (bitField0_ & ~0x00000002);
        payload_ = getDefaultInstance().getPayload();
        
        return this;
      }
      
      
      private com.google.protobuf.ByteString methodProto_ = com.google.protobuf.ByteString.EMPTY;
      
      public boolean hasMethodProto() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public com.google.protobuf.ByteString getMethodProto() {
        return methodProto_;
      }
      
      /**
       * Rejects null; the bytes are kept as given and serialized under field 16.
       */
      public Builder setMethodProto(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        methodProto_ = value;
        
        return this;
      }
      
      public Builder clearMethodProto() {
        bitField0_ = (bitField0_ & ~0x00000004);
        methodProto_ = getDefaultInstance().getMethodProto();
        
        return this;
      }
      
      
      
      private long signToken_ ;
      
      public boolean hasSignToken() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public long getSignToken() {
        return signToken_;
      }
      
      /**
       * Accepts any long, including 0, which is also the default; the bit is what makes writeTo
       * send it.
       */
      public Builder setSignToken(long value) {
        bitField0_ |= 0x00000008;
        signToken_ = value;
        
        return this;
      }
      
      public Builder clearSignToken() {
        bitField0_ = (bitField0_ & ~0x00000008);
        signToken_ = 0L;
        
        return this;
      }
      
      
      private Wrapper.SignType signType_ = Wrapper.SignType.INTEGRITY_ONLY;
      
      public boolean hasSignType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public Wrapper.SignType getSignType() {
        return signType_;
      }
      
      /**
       * Rejects null, which keeps writeTo's call to getNumber from failing.
       */
      public Builder setSignType(Wrapper.SignType value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        signType_ = value;
        
        return this;
      }
      
      /**
       * Restores INTEGRITY_ONLY directly instead of reading it from defaultInstance.
       */
      public Builder clearSignType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        signType_ = Wrapper.SignType.INTEGRITY_ONLY;
        
        return this;
      }
      
      
      
      private boolean resultError_ ;
      
      public boolean hasResultError() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      public boolean getResultError() {
        return resultError_;
      }
      
      /**
       * Marks the field set even for false, so writeTo still emits tag 104 and one value byte.
       */
      public Builder setResultError(boolean value) {
        bitField0_ |= 0x00000020;
        resultError_ = value;
        
        return this;
      }
      
      public Builder clearResultError() {
        bitField0_ = (bitField0_ & ~0x00000020);
        resultError_ = false;
        
        return this;
      }
      
      
      
      /**
       * Holds either form, like the other builder string fields; the parser stores bytes from tag
       * 114.
       */
      private java.lang.Object errorMessage_ = "";
      
      public boolean hasErrorMessage() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      
      /**
       * Caches the decoded text in place of the bytes without checking that they were valid UTF-8.
       */
      public String getErrorMessage() {
        java.lang.Object ref = errorMessage_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          errorMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setErrorMessage(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        errorMessage_ = value;
        
        return this;
      }
      
      public Builder clearErrorMessage() {
        bitField0_ = (bitField0_ & ~0x00000040);
        errorMessage_ = getDefaultInstance().getErrorMessage();
        
        return this;
      }
      
      void setErrorMessage(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        errorMessage_ = value;
        
      }
      
      
      private boolean resultNull_ ;
      
      public boolean hasResultNull() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      
      public boolean getResultNull() {
        return resultNull_;
      }
      
      /**
       * Marks the field set even for false, so writeTo emits tag 120 and one value byte.
       */
      public Builder setResultNull(boolean value) {
        bitField0_ |= 0x00000080;
        resultNull_ = value;
        
        return this;
      }
      
      public Builder clearResultNull() {
        bitField0_ = (bitField0_ & ~0x00000080);
        resultNull_ = false;
        
        return this;
      }
      
      
      
      private java.lang.Object loginToken_ = "";
      
      public boolean hasLoginToken() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      
      /**
       * The first read replaces parsed bytes with their decoded String; later reads return that
       * String.
       */
      public String getLoginToken() {
        java.lang.Object ref = loginToken_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          loginToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setLoginToken(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        loginToken_ = value;
        
        return this;
      }
      
      public Builder clearLoginToken() {
        bitField0_ = (bitField0_ & ~0x00000100);
        loginToken_ = getDefaultInstance().getLoginToken();
        
        return this;
      }
      
      void setLoginToken(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        loginToken_ = value;
        
      }
      
      
      /**
       * Parsed from tag 18 as bytes; setters may replace it with a String.
       */
      private java.lang.Object userLogin_ = "";
      
      public boolean hasUserLogin() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      
      public String getUserLogin() {
        java.lang.Object ref = userLogin_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          userLogin_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setUserLogin(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        userLogin_ = value;
        
        return this;
      }
      
      public Builder clearUserLogin() {
        bitField0_ = (bitField0_ & ~0x00000200);
        userLogin_ = getDefaultInstance().getUserLogin();
        
        return this;
      }
      
      void setUserLogin(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        userLogin_ = value;
        
      }
      
      
      /**
       * Parsed from tag 26; the same lazy String conversion applies on first read.
       */
      private java.lang.Object phoneModel_ = "";
      
      public boolean hasPhoneModel() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      
      public String getPhoneModel() {
        java.lang.Object ref = phoneModel_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          phoneModel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setPhoneModel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        phoneModel_ = value;
        
        return this;
      }
      
      public Builder clearPhoneModel() {
        bitField0_ = (bitField0_ & ~0x00000400);
        phoneModel_ = getDefaultInstance().getPhoneModel();
        
        return this;
      }
      
      void setPhoneModel(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000400;
        phoneModel_ = value;
        
      }
      
      
      /**
       * Parsed from tag 34 and held as bytes until read through getSdkVersion.
       */
      private java.lang.Object sdkVersion_ = "";
      
      public boolean hasSdkVersion() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      
      public String getSdkVersion() {
        java.lang.Object ref = sdkVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          sdkVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setSdkVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        sdkVersion_ = value;
        
        return this;
      }
      
      public Builder clearSdkVersion() {
        bitField0_ = (bitField0_ & ~0x00000800);
        sdkVersion_ = getDefaultInstance().getSdkVersion();
        
        return this;
      }
      
      void setSdkVersion(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        sdkVersion_ = value;
        
      }
      
      
      /**
       * Parsed from tag 42; buildPartial passes whichever form is held to the message.
       */
      private java.lang.Object androidId_ = "";
      
      public boolean hasAndroidId() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      
      public String getAndroidId() {
        java.lang.Object ref = androidId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          androidId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setAndroidId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        androidId_ = value;
        
        return this;
      }
      
      public Builder clearAndroidId() {
        bitField0_ = (bitField0_ & ~0x00001000);
        androidId_ = getDefaultInstance().getAndroidId();
        
        return this;
      }
      
      void setAndroidId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        androidId_ = value;
        
      }
      
      
      
      private int protocolVersion_ ;
      
      public boolean hasProtocolVersion() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      
      public int getProtocolVersion() {
        return protocolVersion_;
      }
      
      /**
       * Accepts any int; negative values are legal but cost ten bytes when written, because int32
       * is sign-extended to 64 bits.
       */
      public Builder setProtocolVersion(int value) {
        bitField0_ |= 0x00002000;
        protocolVersion_ = value;
        
        return this;
      }
      
      public Builder clearProtocolVersion() {
        bitField0_ = (bitField0_ & ~0x00002000);
        protocolVersion_ = 0;
        
        return this;
      }
      
      
      /**
       * Parsed from tag 58; bit 0x4000 is the last presence bit in use.
       */
      private java.lang.Object scmId_ = "";
      
      public boolean hasScmId() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      
      public String getScmId() {
        java.lang.Object ref = scmId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          scmId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setScmId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        scmId_ = value;
        
        return this;
      }
      
      public Builder clearScmId() {
        bitField0_ = (bitField0_ & ~0x00004000);
        scmId_ = getDefaultInstance().getScmId();
        
        return this;
      }
      
      /**
       * Stores raw bytes without a null or UTF-8 check; the value is decoded only when getScmId is
       * called.
       */
      void setScmId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00004000;
        scmId_ = value;
        
      }
      
      
    }
    
    static {
      // Runs when the class loads, so defaultInstance is ready before any parse, build or clear
      // method reads it.
      defaultInstance = new ProtoWrapper(true);
      defaultInstance.initFields();
    }
  }
  
}
