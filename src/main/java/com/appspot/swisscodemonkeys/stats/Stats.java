/*
 * Defines two protocol-buffer lite message types: StatsMessage, which holds device and app
 * descriptors, three timestamps and a repeated list of StatEvent entries, and StatEvent, which
 * holds a timestamp, a string and an int. Each message has an immutable class, a mutable Builder,
 * and an OrBuilder interface for reading from either. Builders gather values through setters,
 * merges or by parsing tagged wire data in mergeFrom, and record which optional fields were set in
 * an int bit mask; buildPartial then copies the values and a translated mask into a new message.
 * Messages size themselves in getSerializedSize and then write, in writeTo, only the fields whose
 * presence bit is set. The static parseFrom methods run the reverse path through a fresh builder,
 * and string fields switch lazily between String and UTF-8 ByteString form.
 */
package com.appspot.swisscodemonkeys.stats;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Serves only as a namespace for the nested message types and interfaces; the private constructor
 * prevents instances.
 */
public final class Stats {
  private Stats() {}
  /**
   * The body is empty, so the registry passed in is left unchanged; neither message declares
   * extension fields.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Immutable stats record; instances come only from a Builder or the static default instance,
   * because both constructors are private. The message is read through the has/get pairs, written
   * by writeTo and rebuilt from bytes by the static parseFrom family.
   */
  public static final class StatsMessage extends
      GeneratedMessageLite
      implements com.appspot.swisscodemonkeys.stats.Stats.StatsMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use StatsMessage.newBuilder() to construct.
    private StatsMessage(Builder builder) {
      // The base constructor does not set field values here; Builder.buildPartial assigns every
      // field and the mask right after this call.
      super(builder);
    }
    /**
     * Used only by the static initializer to make the default instance; fields stay at Java
     * defaults until initFields runs.
     */
    private StatsMessage(boolean noInit) {}
    
    /**
     * Shared empty message: initFields gives it proto defaults and its mask stays zero, so every
     * has method on it returns false and getDefaultInstance returns this one object to all
     * callers.
     */
    private static final StatsMessage defaultInstance;
    public static StatsMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public StatsMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence mask set by buildPartial: bits 0x00000001 through 0x00008000 follow fields 1 to 16
     * in order, 0x00010000 to 0x00040000 are manufacturer, humanModel and product, and 0x00080000
     * and 0x00100000 are the server and send timestamps. The event list has no bit here.
     */
    private int bitField0_;
    // optional string version = 1;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Which form it holds depends on the last accessor
     * called, because getVersion and getVersionBytes each store back the form they produce.
     */
    private java.lang.Object version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A String is returned as is. Bytes are decoded as UTF-8 on each call, and the String is
     * cached only if the bytes are valid UTF-8, so invalid input keeps its exact bytes for
     * reserialization.
     */
    public String getVersion() {
      java.lang.Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String to UTF-8 once and caches the ByteString, so getSerializedSize followed by
     * writeTo encodes the text only on the first call.
     */
    private ByteString getVersionBytes() {
      java.lang.Object ref = version_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int64 timestamp = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * A primitive long, so getTimestamp returns 0 when the field is absent; only hasTimestamp,
     * with bit 0x00000002, tells an unset value from an explicit 0.
     */
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }
    
    // optional string android_id = 3;
    public static final int ANDROID_ID_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString storage as version_, with presence bit 0x00000004, and is
     * written under field number 3 as length-delimited bytes.
     */
    private java.lang.Object androidId_;
    public boolean hasAndroidId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAndroidId() {
      java.lang.Object ref = androidId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          androidId_ = s;
        }
        return s;
      }
    }
    /**
     * writeTo and getSerializedSize both call this; after the first call the field holds the
     * ByteString, and later calls return it without re-encoding.
     */
    private ByteString getAndroidIdBytes() {
      java.lang.Object ref = androidId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        androidId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string app_name = 4;
    public static final int APP_NAME_FIELD_NUMBER = 4;
    /**
     * Uses the same dual storage as version_; presence bit 0x00000008, field number 4.
     */
    private java.lang.Object appName_;
    public boolean hasAppName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getAppName() {
      java.lang.Object ref = appName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appName_ = s;
        }
        return s;
      }
    }
    private ByteString getAppNameBytes() {
      java.lang.Object ref = appName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        appName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string app_version = 5;
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    /**
     * Dual String/ByteString storage; presence bit 0x00000010, field number 5.
     */
    private java.lang.Object appVersion_;
    public boolean hasAppVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getAppVersion() {
      java.lang.Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appVersion_ = s;
        }
        return s;
      }
    }
    private ByteString getAppVersionBytes() {
      java.lang.Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string language = 6;
    public static final int LANGUAGE_FIELD_NUMBER = 6;
    /**
     * Dual String/ByteString storage; presence bit 0x00000020, field number 6.
     */
    private java.lang.Object language_;
    public boolean hasLanguage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getLanguage() {
      java.lang.Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          language_ = s;
        }
        return s;
      }
    }
    private ByteString getLanguageBytes() {
      java.lang.Object ref = language_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        language_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string sys_version = 7;
    public static final int SYS_VERSION_FIELD_NUMBER = 7;
    /**
     * Dual String/ByteString storage; presence bit 0x00000040, field number 7.
     */
    private java.lang.Object sysVersion_;
    public boolean hasSysVersion() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getSysVersion() {
      java.lang.Object ref = sysVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          sysVersion_ = s;
        }
        return s;
      }
    }
    private ByteString getSysVersionBytes() {
      java.lang.Object ref = sysVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        sysVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string nscm = 8;
    public static final int NSCM_FIELD_NUMBER = 8;
    /**
     * Dual String/ByteString storage; presence bit 0x00000080, field number 8.
     */
    private java.lang.Object nscm_;
    public boolean hasNscm() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getNscm() {
      java.lang.Object ref = nscm_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          nscm_ = s;
        }
        return s;
      }
    }
    private ByteString getNscmBytes() {
      java.lang.Object ref = nscm_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nscm_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string scm = 9;
    public static final int SCM_FIELD_NUMBER = 9;
    /**
     * Dual String/ByteString storage; presence bit 0x00000100, field number 9.
     */
    private java.lang.Object scm_;
    public boolean hasScm() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getScm() {
      java.lang.Object ref = scm_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          scm_ = s;
        }
        return s;
      }
    }
    private ByteString getScmBytes() {
      java.lang.Object ref = scm_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        scm_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int32 install_time = 10;
    public static final int INSTALL_TIME_FIELD_NUMBER = 10;
    /**
     * An int32 field with presence bit 0x00000200. writeInt32 sign-extends negative values, so a
     * negative number costs ten varint bytes on the wire.
     */
    private int installTime_;
    public boolean hasInstallTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getInstallTime() {
      return installTime_;
    }
    
    // optional int32 all_app_count = 11;
    public static final int ALL_APP_COUNT_FIELD_NUMBER = 11;
    /**
     * An int32 with presence bit 0x00000400; it reads as 0 when absent, so check hasAllAppCount to
     * tell absence from a real zero.
     */
    private int allAppCount_;
    public boolean hasAllAppCount() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getAllAppCount() {
      return allAppCount_;
    }
    
    // optional int32 paid_app_count = 12;
    public static final int PAID_APP_COUNT_FIELD_NUMBER = 12;
    /**
     * An int32 with presence bit 0x00000800; it reads as 0 when absent.
     */
    private int paidAppCount_;
    public boolean hasPaidAppCount() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getPaidAppCount() {
      return paidAppCount_;
    }
    
    // optional string sdk_version = 13;
    public static final int SDK_VERSION_FIELD_NUMBER = 13;
    /**
     * Dual String/ByteString storage; presence bit 0x00001000, field number 13.
     */
    private java.lang.Object sdkVersion_;
    public boolean hasSdkVersion() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getSdkVersion() {
      java.lang.Object ref = sdkVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          sdkVersion_ = s;
        }
        return s;
      }
    }
    private ByteString getSdkVersionBytes() {
      java.lang.Object ref = sdkVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        sdkVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string network_country = 14;
    public static final int NETWORK_COUNTRY_FIELD_NUMBER = 14;
    /**
     * Dual String/ByteString storage; presence bit 0x00002000, field number 14.
     */
    private java.lang.Object networkCountry_;
    public boolean hasNetworkCountry() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getNetworkCountry() {
      java.lang.Object ref = networkCountry_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          networkCountry_ = s;
        }
        return s;
      }
    }
    private ByteString getNetworkCountryBytes() {
      java.lang.Object ref = networkCountry_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        networkCountry_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string sim_country = 15;
    public static final int SIM_COUNTRY_FIELD_NUMBER = 15;
    /**
     * Dual String/ByteString storage; presence bit 0x00004000, field number 15.
     */
    private java.lang.Object simCountry_;
    public boolean hasSimCountry() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public String getSimCountry() {
      java.lang.Object ref = simCountry_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          simCountry_ = s;
        }
        return s;
      }
    }
    private ByteString getSimCountryBytes() {
      java.lang.Object ref = simCountry_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        simCountry_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string model = 16;
    public static final int MODEL_FIELD_NUMBER = 16;
    /**
     * Dual String/ByteString storage; presence bit 0x00008000, field number 16.
     */
    private java.lang.Object model_;
    public boolean hasModel() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public String getModel() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          model_ = s;
        }
        return s;
      }
    }
    private ByteString getModelBytes() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        model_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // repeated .com.appspot.swisscodemonkeys.stats.StatEvent event = 17;
    public static final int EVENT_FIELD_NUMBER = 17;
    /**
     * Never null: initFields sets an empty list, and buildPartial always assigns the builder's
     * list, which it wraps as unmodifiable if the builder owned it. There is no presence bit; the
     * list being empty or not decides whether anything is written.
     */
    private java.util.List<com.appspot.swisscodemonkeys.stats.Stats.StatEvent> event_;
    public java.util.List<com.appspot.swisscodemonkeys.stats.Stats.StatEvent> getEventList() {
      return event_;
    }
    /**
     * Returns the same list object as getEventList, typed through the read-only interface.
     */
    public java.util.List<? extends com.appspot.swisscodemonkeys.stats.Stats.StatEventOrBuilder> 
        getEventOrBuilderList() {
      return event_;
    }
    public int getEventCount() {
      return event_.size();
    }
    /**
     * An index outside 0 to getEventCount()-1 throws IndexOutOfBoundsException from the list's
     * get.
     */
    public com.appspot.swisscodemonkeys.stats.Stats.StatEvent getEvent(int index) {
      return event_.get(index);
    }
    public com.appspot.swisscodemonkeys.stats.Stats.StatEventOrBuilder getEventOrBuilder(
        int index) {
      return event_.get(index);
    }
    
    // optional int64 server_timestamp = 18;
    public static final int SERVER_TIMESTAMP_FIELD_NUMBER = 18;
    /**
     * Its presence bit is 0x00080000 in the message but 0x00100000 in the builder; buildPartial
     * shifts it down because the builder uses 0x00080000 for list ownership.
     */
    private long serverTimestamp_;
    public boolean hasServerTimestamp() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public long getServerTimestamp() {
      return serverTimestamp_;
    }
    
    // optional int64 send_timestamp = 19;
    public static final int SEND_TIMESTAMP_FIELD_NUMBER = 19;
    /**
     * Message bit 0x00100000; the builder keeps this field under 0x00200000, and buildPartial
     * translates between the two.
     */
    private long sendTimestamp_;
    public boolean hasSendTimestamp() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public long getSendTimestamp() {
      return sendTimestamp_;
    }
    
    // optional string manufacturer = 20;
    public static final int MANUFACTURER_FIELD_NUMBER = 20;
    /**
     * Dual String/ByteString storage; presence bit 0x00010000, field number 20. From here on the
     * bits no longer follow field numbers, because fields 18 and 19 took the two bits after this
     * group.
     */
    private java.lang.Object manufacturer_;
    public boolean hasManufacturer() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public String getManufacturer() {
      java.lang.Object ref = manufacturer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          manufacturer_ = s;
        }
        return s;
      }
    }
    private ByteString getManufacturerBytes() {
      java.lang.Object ref = manufacturer_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        manufacturer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string humanModel = 21;
    public static final int HUMANMODEL_FIELD_NUMBER = 21;
    /**
     * Dual String/ByteString storage; presence bit 0x00020000, field number 21.
     */
    private java.lang.Object humanModel_;
    public boolean hasHumanModel() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public String getHumanModel() {
      java.lang.Object ref = humanModel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          humanModel_ = s;
        }
        return s;
      }
    }
    private ByteString getHumanModelBytes() {
      java.lang.Object ref = humanModel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        humanModel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string product = 22;
    public static final int PRODUCT_FIELD_NUMBER = 22;
    /**
     * Dual String/ByteString storage; presence bit 0x00040000, field number 22.
     */
    private java.lang.Object product_;
    public boolean hasProduct() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public String getProduct() {
      java.lang.Object ref = product_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          product_ = s;
        }
        return s;
      }
    }
    private ByteString getProductBytes() {
      java.lang.Object ref = product_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        product_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Called only on the default instance. It assigns empty strings, zeros and an immutable empty
     * list, and does not touch the mask, so has methods stay false.
     */
    private void initFields() {
      version_ = "";
      timestamp_ = 0L;
      androidId_ = "";
      appName_ = "";
      appVersion_ = "";
      language_ = "";
      sysVersion_ = "";
      nscm_ = "";
      scm_ = "";
      installTime_ = 0;
      allAppCount_ = 0;
      paidAppCount_ = 0;
      sdkVersion_ = "";
      networkCountry_ = "";
      simCountry_ = "";
      model_ = "";
      event_ = java.util.Collections.emptyList();
      serverTimestamp_ = 0L;
      sendTimestamp_ = 0L;
      manufacturer_ = "";
      humanModel_ = "";
      product_ = "";
    }
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // No field is required, so the check always succeeds and the result is cached as 1.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the set fields in ascending field-number order, so the bytes match the size computed
     * by getSerializedSize.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes sizes first, including each event's own size through
      // computeMessageSize, so that the length prefixes writeMessage needs are already cached.
      getSerializedSize();
      // Each optional field is written only when its presence bit is set. A field set explicitly
      // to its default value therefore still appears on the wire, while an unset one is omitted.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAndroidIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAppNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getLanguageBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getSysVersionBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getNscmBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getScmBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, installTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, allAppCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, paidAppCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getSdkVersionBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getNetworkCountryBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(15, getSimCountryBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(16, getModelBytes());
      }
      // Each event becomes its own length-delimited record under field 17, in list order; an empty
      // list writes nothing.
      for (int i = 0; i < event_.size(); i++) {
        output.writeMessage(17, event_.get(i));
      }
      // Fields 18 and 19 are written before 20 to 22 to keep field-number order, even though their
      // mask bits are higher than those of manufacturer, humanModel and product.
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeInt64(18, serverTimestamp_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt64(19, sendTimestamp_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBytes(20, getManufacturerBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(21, getHumanModelBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBytes(22, getProductBytes());
      }
    }
    
    /**
     * Stays -1 until the size is first computed. Caching is valid because field values do not
     * change after buildPartial, and switching between String and ByteString keeps the same bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: with only version set to "1.0", computeBytesSize(1, 3 bytes) gives 1 tag byte + 1
      // length byte + 3 data bytes = 5, and the method returns 5.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An int64 varint uses 7 bits per byte: a timestamp of 300 takes 2 bytes plus 1 tag byte,
        // so this step adds 3; negative values take 10 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAndroidIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getAppNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getLanguageBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getSysVersionBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getNscmBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getScmBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, installTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, allAppCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, paidAppCount_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getSdkVersionBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getNetworkCountryBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getSimCountryBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getModelBytes());
      }
      // Each event adds 2 tag bytes, because (17 << 3) | 2 = 138 exceeds 127, plus a length varint
      // and the event's own serialized size.
      for (int i = 0; i < event_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, event_.get(i));
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, serverTimestamp_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(19, sendTimestamp_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, getManufacturerBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(21, getHumanModelBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22, getProductBytes());
      }
      // Saved so that later calls, including the one at the start of writeTo, return at once.
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses through a fresh builder. buildParsed would report a missing required field as
     * InvalidProtocolBufferException, but this message has none.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same path; the registry reaches mergeFrom and parseUnknownField, although no extensions
     * exist for this message.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Same path for a byte array; the whole array must be one message.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom to read several
     * length-prefixed messages from one stream.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. It returns null instead of throwing
     * when the stream ends before any prefix byte.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseDelimitedFrom(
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
    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatsMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every parse and every toBuilder starts here with an empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder gets the prototype's set fields; its event list is shared with the prototype
     * until the builder first changes it.
     */
    public static Builder newBuilder(com.appspot.swisscodemonkeys.stats.Stats.StatsMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of StatsMessage, with its own copies of every field and a presence mask
     * whose layout differs from the message's above bit 0x00040000. Values build up through
     * setters, merges and parsing until build or buildPartial takes a snapshot.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.appspot.swisscodemonkeys.stats.Stats.StatsMessage, Builder>
        implements com.appspot.swisscodemonkeys.stats.Stats.StatsMessageOrBuilder {
      // Construct using com.appspot.swisscodemonkeys.stats.Stats.StatsMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty body, so constructing a builder does no work beyond the field initializers.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears every mask bit, including list ownership bit
       * 0x00080000, after super.clear() runs.
       */
      public Builder clear() {
        super.clear();
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        androidId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        appName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        appVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        language_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        sysVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        nscm_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        scm_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        installTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        allAppCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        paidAppCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        sdkVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        networkCountry_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        simCountry_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        manufacturer_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        humanModel_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        product_ = "";
        bitField0_ = (bitField0_ & ~0x00040000);
        // Replacing the list rather than emptying it in place means a list already handed to a
        // built message stays intact, and the next add allocates a new ArrayList.
        event_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        serverTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00100000);
        sendTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }
      
      /**
       * Takes a snapshot and merges it into a new builder. buildPartial freezes the list, and
       * mergeFrom adopts a frozen list when the new builder's own list is empty, so both builders
       * share it until one of them changes its events and copies first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.appspot.swisscodemonkeys.stats.Stats.StatsMessage getDefaultInstanceForType() {
        return com.appspot.swisscodemonkeys.stats.Stats.StatsMessage.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when the result is not initialized; that cannot
       * happen here because StatsMessage has no required fields.
       */
      public com.appspot.swisscodemonkeys.stats.Stats.StatsMessage build() {
        com.appspot.swisscodemonkeys.stats.Stats.StatsMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by parsing: it reports an uninitialized result as a checked
       * InvalidProtocolBufferException instead of the unchecked exception that build throws.
       */
      private com.appspot.swisscodemonkeys.stats.Stats.StatsMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.appspot.swisscodemonkeys.stats.Stats.StatsMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every value whether set or not and translates the mask. Builder bits 0x00000001 to
       * 0x00040000 map one to one, builder bit 0x00080000 (ownership) is dropped, and 0x00100000
       * and 0x00200000 become 0x00080000 and 0x00100000. Example: a builder mask of 0x00300001
       * (version and both timestamps) yields 0x00180001.
       */
      public com.appspot.swisscodemonkeys.stats.Stats.StatsMessage buildPartial() {
        com.appspot.swisscodemonkeys.stats.Stats.StatsMessage result = new com.appspot.swisscodemonkeys.stats.Stats.StatsMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when its bit is clear, so an unset field carries the builder's
        // default, which is empty or zero unless it was cleared or reset.
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.androidId_ = androidId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.appName_ = appName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.sysVersion_ = sysVersion_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.nscm_ = nscm_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.scm_ = scm_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.installTime_ = installTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.allAppCount_ = allAppCount_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.paidAppCount_ = paidAppCount_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.sdkVersion_ = sdkVersion_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.networkCountry_ = networkCountry_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.simCountry_ = simCountry_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.manufacturer_ = manufacturer_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.humanModel_ = humanModel_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.product_ = product_;
        // Freezes the list: the message gets an unmodifiable view, and clearing ownership makes
        // every later builder edit copy the list first, so later edits never reach this message.
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
          event_ = java.util.Collections.unmodifiableList(event_);
          bitField0_ = (bitField0_ & ~0x00080000);
        }
        result.event_ = event_;
        // Builder bit 0x00100000 (server timestamp) becomes message bit 0x00080000.
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.serverTimestamp_ = serverTimestamp_;
        // Builder bit 0x00200000 (send timestamp) becomes message bit 0x00100000.
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.sendTimestamp_ = sendTimestamp_;
        // Replaces the message's mask in one step, after all bits have been gathered.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites each field that other has set and appends other's events after this builder's.
       * Fields that other leaves unset keep their current values here, and merging the default
       * instance returns at once.
       */
      public Builder mergeFrom(com.appspot.swisscodemonkeys.stats.Stats.StatsMessage other) {
        if (other == com.appspot.swisscodemonkeys.stats.Stats.StatsMessage.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          // Goes through other's String getter, which decodes any stored bytes, so the builder
          // holds a String afterwards.
          setVersion(other.getVersion());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasAndroidId()) {
          setAndroidId(other.getAndroidId());
        }
        if (other.hasAppName()) {
          setAppName(other.getAppName());
        }
        if (other.hasAppVersion()) {
          setAppVersion(other.getAppVersion());
        }
        if (other.hasLanguage()) {
          setLanguage(other.getLanguage());
        }
        if (other.hasSysVersion()) {
          setSysVersion(other.getSysVersion());
        }
        if (other.hasNscm()) {
          setNscm(other.getNscm());
        }
        if (other.hasScm()) {
          setScm(other.getScm());
        }
        if (other.hasInstallTime()) {
          setInstallTime(other.getInstallTime());
        }
        if (other.hasAllAppCount()) {
          setAllAppCount(other.getAllAppCount());
        }
        if (other.hasPaidAppCount()) {
          setPaidAppCount(other.getPaidAppCount());
        }
        if (other.hasSdkVersion()) {
          setSdkVersion(other.getSdkVersion());
        }
        if (other.hasNetworkCountry()) {
          setNetworkCountry(other.getNetworkCountry());
        }
        if (other.hasSimCountry()) {
          setSimCountry(other.getSimCountry());
        }
        if (other.hasModel()) {
          setModel(other.getModel());
        }
        // If this builder has no events yet, it adopts other's list object without copying and
        // marks itself as not owning it. Otherwise it takes ownership of its own list and appends
        // all of other's events.
        if (!other.event_.isEmpty()) {
          if (event_.isEmpty()) {
            event_ = other.event_;
            bitField0_ = (bitField0_ & ~0x00080000);
          } else {
            ensureEventIsMutable();
            event_.addAll(other.event_);
          }
          
        }
        if (other.hasServerTimestamp()) {
          setServerTimestamp(other.getServerTimestamp());
        }
        if (other.hasSendTimestamp()) {
          setSendTimestamp(other.getSendTimestamp());
        }
        if (other.hasManufacturer()) {
          setManufacturer(other.getManufacturer());
        }
        if (other.hasHumanModel()) {
          setHumanModel(other.getHumanModel());
        }
        if (other.hasProduct()) {
          setProduct(other.getProduct());
        }
        return this;
      }
      
      /**
       * There are no required fields, so a builder can always be built.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until the input ends. Each tag is (field number << 3) | wire type, so strings
       * and sub-messages use type 2 and integers type 0. A scalar seen twice keeps the last value,
       * while each event tag appends one more event.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends this message.
            case 0:
              
              return this;
            default: {
              // Unrecognized tags are skipped by parseUnknownField; a false return means an
              // end-group tag, which also ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 = (1 << 3) | 2: version as length-delimited bytes, kept as a ByteString until it
            // is read as a String.
            case 10: {
              bitField0_ |= 0x00000001;
              version_ = input.readBytes();
              break;
            }
            // 16 = (2 << 3) | 0: timestamp as an int64 varint.
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readInt64();
              break;
            }
            // 26 = (3 << 3) | 2.
            case 26: {
              bitField0_ |= 0x00000004;
              androidId_ = input.readBytes();
              break;
            }
            // 34 = (4 << 3) | 2.
            case 34: {
              bitField0_ |= 0x00000008;
              appName_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              appVersion_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              language_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              sysVersion_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              nscm_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              scm_ = input.readBytes();
              break;
            }
            // 80 = (10 << 3) | 0: install time as an int32 varint.
            case 80: {
              bitField0_ |= 0x00000200;
              installTime_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              allAppCount_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              paidAppCount_ = input.readInt32();
              break;
            }
            // 106 = (13 << 3) | 2.
            case 106: {
              bitField0_ |= 0x00001000;
              sdkVersion_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              networkCountry_ = input.readBytes();
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              simCountry_ = input.readBytes();
              break;
            }
            // 130 = (16 << 3) | 2; from this field on, tags need two varint bytes on the wire.
            case 130: {
              bitField0_ |= 0x00008000;
              model_ = input.readBytes();
              break;
            }
            // 138 = (17 << 3) | 2. A fresh StatEvent builder reads the length-delimited
            // sub-message, and the result is appended through addEvent, which takes ownership of
            // the list before adding.
            case 138: {
              com.appspot.swisscodemonkeys.stats.Stats.StatEvent.Builder subBuilder = com.appspot.swisscodemonkeys.stats.Stats.StatEvent.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addEvent(subBuilder.buildPartial());
              break;
            }
            // 144 = (18 << 3) | 0. Sets builder bit 0x00100000, not the message's 0x00080000,
            // because 0x00080000 tracks list ownership in the builder.
            case 144: {
              bitField0_ |= 0x00100000;
              serverTimestamp_ = input.readInt64();
              break;
            }
            // 152 = (19 << 3) | 0; builder bit 0x00200000.
            case 152: {
              bitField0_ |= 0x00200000;
              sendTimestamp_ = input.readInt64();
              break;
            }
            // 162 = (20 << 3) | 2; the bits for fields 20 to 22 are the same in builder and
            // message.
            case 162: {
              bitField0_ |= 0x00010000;
              manufacturer_ = input.readBytes();
              break;
            }
            case 170: {
              bitField0_ |= 0x00020000;
              humanModel_ = input.readBytes();
              break;
            }
            case 178: {
              bitField0_ |= 0x00040000;
              product_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Presence plus ownership: bits 0x00000001 to 0x00040000 match the message, 0x00080000 means
       * event_ is a private ArrayList this builder may change in place, and 0x00100000 and
       * 0x00200000 mark the server and send timestamps.
       */
      private int bitField0_;
      
      // optional string version = 1;
      private java.lang.Object version_ = "";
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes a ByteString once and caches the String whether or not the bytes were valid UTF-8,
       * so a later build carries the decoded text.
       */
      public String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws NullPointerException before the mask changes, so a failed call leaves the
       * builder as it was.
       */
      public Builder setVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;
        
        return this;
      }
      /**
       * Restores the default instance's empty string and clears the bit, so the field is omitted
       * when written.
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = getDefaultInstance().getVersion();
        
        return this;
      }
      /**
       * Package-private; stores the bytes as given, with no null check or UTF-8 check, and marks
       * the field present.
       */
      void setVersion(ByteString value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        
      }
      
      // optional int64 timestamp = 2;
      private long timestamp_ ;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Marks the field present even for 0, so an explicit zero is still serialized.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x00000002 and resets the value to 0.
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        
        return this;
      }
      
      // optional string android_id = 3;
      private java.lang.Object androidId_ = "";
      public boolean hasAndroidId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getAndroidId() {
        java.lang.Object ref = androidId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          androidId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000004 only after the null check passes.
       */
      public Builder setAndroidId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        androidId_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x00000004 and restores the empty default.
       */
      public Builder clearAndroidId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        androidId_ = getDefaultInstance().getAndroidId();
        
        return this;
      }
      void setAndroidId(ByteString value) {
        bitField0_ |= 0x00000004;
        androidId_ = value;
        
      }
      
      // optional string app_name = 4;
      private java.lang.Object appName_ = "";
      public boolean hasAppName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getAppName() {
        java.lang.Object ref = appName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000008 only after the null check passes.
       */
      public Builder setAppName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        appName_ = value;
        
        return this;
      }
      public Builder clearAppName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        appName_ = getDefaultInstance().getAppName();
        
        return this;
      }
      void setAppName(ByteString value) {
        bitField0_ |= 0x00000008;
        appName_ = value;
        
      }
      
      // optional string app_version = 5;
      private java.lang.Object appVersion_ = "";
      public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getAppVersion() {
        java.lang.Object ref = appVersion_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          appVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000010 only after the null check passes.
       */
      public Builder setAppVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        appVersion_ = value;
        
        return this;
      }
      public Builder clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        appVersion_ = getDefaultInstance().getAppVersion();
        
        return this;
      }
      void setAppVersion(ByteString value) {
        bitField0_ |= 0x00000010;
        appVersion_ = value;
        
      }
      
      // optional string language = 6;
      private java.lang.Object language_ = "";
      public boolean hasLanguage() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getLanguage() {
        java.lang.Object ref = language_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          language_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000020 only after the null check passes.
       */
      public Builder setLanguage(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        language_ = value;
        
        return this;
      }
      public Builder clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000020);
        language_ = getDefaultInstance().getLanguage();
        
        return this;
      }
      void setLanguage(ByteString value) {
        bitField0_ |= 0x00000020;
        language_ = value;
        
      }
      
      // optional string sys_version = 7;
      private java.lang.Object sysVersion_ = "";
      public boolean hasSysVersion() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getSysVersion() {
        java.lang.Object ref = sysVersion_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sysVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000040 only after the null check passes.
       */
      public Builder setSysVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        sysVersion_ = value;
        
        return this;
      }
      public Builder clearSysVersion() {
        bitField0_ = (bitField0_ & ~0x00000040);
        sysVersion_ = getDefaultInstance().getSysVersion();
        
        return this;
      }
      void setSysVersion(ByteString value) {
        bitField0_ |= 0x00000040;
        sysVersion_ = value;
        
      }
      
      // optional string nscm = 8;
      private java.lang.Object nscm_ = "";
      public boolean hasNscm() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getNscm() {
        java.lang.Object ref = nscm_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          nscm_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000080 only after the null check passes.
       */
      public Builder setNscm(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        nscm_ = value;
        
        return this;
      }
      public Builder clearNscm() {
        bitField0_ = (bitField0_ & ~0x00000080);
        nscm_ = getDefaultInstance().getNscm();
        
        return this;
      }
      void setNscm(ByteString value) {
        bitField0_ |= 0x00000080;
        nscm_ = value;
        
      }
      
      // optional string scm = 9;
      private java.lang.Object scm_ = "";
      public boolean hasScm() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getScm() {
        java.lang.Object ref = scm_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          scm_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00000100 only after the null check passes.
       */
      public Builder setScm(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        scm_ = value;
        
        return this;
      }
      public Builder clearScm() {
        bitField0_ = (bitField0_ & ~0x00000100);
        scm_ = getDefaultInstance().getScm();
        
        return this;
      }
      void setScm(ByteString value) {
        bitField0_ |= 0x00000100;
        scm_ = value;
        
      }
      
      // optional int32 install_time = 10;
      private int installTime_ ;
      public boolean hasInstallTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getInstallTime() {
        return installTime_;
      }
      /**
       * Accepts any int and sets bit 0x00000200; negative values cost ten bytes when written.
       */
      public Builder setInstallTime(int value) {
        bitField0_ |= 0x00000200;
        installTime_ = value;
        
        return this;
      }
      public Builder clearInstallTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        installTime_ = 0;
        
        return this;
      }
      
      // optional int32 all_app_count = 11;
      private int allAppCount_ ;
      public boolean hasAllAppCount() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getAllAppCount() {
        return allAppCount_;
      }
      /**
       * Sets bit 0x00000400; no range is enforced, so negative counts are stored as given.
       */
      public Builder setAllAppCount(int value) {
        bitField0_ |= 0x00000400;
        allAppCount_ = value;
        
        return this;
      }
      public Builder clearAllAppCount() {
        bitField0_ = (bitField0_ & ~0x00000400);
        allAppCount_ = 0;
        
        return this;
      }
      
      // optional int32 paid_app_count = 12;
      private int paidAppCount_ ;
      public boolean hasPaidAppCount() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getPaidAppCount() {
        return paidAppCount_;
      }
      /**
       * Sets bit 0x00000800; no range is enforced.
       */
      public Builder setPaidAppCount(int value) {
        bitField0_ |= 0x00000800;
        paidAppCount_ = value;
        
        return this;
      }
      public Builder clearPaidAppCount() {
        bitField0_ = (bitField0_ & ~0x00000800);
        paidAppCount_ = 0;
        
        return this;
      }
      
      // optional string sdk_version = 13;
      private java.lang.Object sdkVersion_ = "";
      public boolean hasSdkVersion() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getSdkVersion() {
        java.lang.Object ref = sdkVersion_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sdkVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00001000 only after the null check passes.
       */
      public Builder setSdkVersion(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        sdkVersion_ = value;
        
        return this;
      }
      public Builder clearSdkVersion() {
        bitField0_ = (bitField0_ & ~0x00001000);
        sdkVersion_ = getDefaultInstance().getSdkVersion();
        
        return this;
      }
      void setSdkVersion(ByteString value) {
        bitField0_ |= 0x00001000;
        sdkVersion_ = value;
        
      }
      
      // optional string network_country = 14;
      private java.lang.Object networkCountry_ = "";
      public boolean hasNetworkCountry() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getNetworkCountry() {
        java.lang.Object ref = networkCountry_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          networkCountry_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00002000 only after the null check passes.
       */
      public Builder setNetworkCountry(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        networkCountry_ = value;
        
        return this;
      }
      public Builder clearNetworkCountry() {
        bitField0_ = (bitField0_ & ~0x00002000);
        networkCountry_ = getDefaultInstance().getNetworkCountry();
        
        return this;
      }
      void setNetworkCountry(ByteString value) {
        bitField0_ |= 0x00002000;
        networkCountry_ = value;
        
      }
      
      // optional string sim_country = 15;
      private java.lang.Object simCountry_ = "";
      public boolean hasSimCountry() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public String getSimCountry() {
        java.lang.Object ref = simCountry_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          simCountry_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00004000 only after the null check passes.
       */
      public Builder setSimCountry(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        simCountry_ = value;
        
        return this;
      }
      public Builder clearSimCountry() {
        bitField0_ = (bitField0_ & ~0x00004000);
        simCountry_ = getDefaultInstance().getSimCountry();
        
        return this;
      }
      void setSimCountry(ByteString value) {
        bitField0_ |= 0x00004000;
        simCountry_ = value;
        
      }
      
      // optional string model = 16;
      private java.lang.Object model_ = "";
      public boolean hasModel() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public String getModel() {
        java.lang.Object ref = model_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          model_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00008000 only after the null check passes.
       */
      public Builder setModel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        model_ = value;
        
        return this;
      }
      public Builder clearModel() {
        bitField0_ = (bitField0_ & ~0x00008000);
        model_ = getDefaultInstance().getModel();
        
        return this;
      }
      void setModel(ByteString value) {
        bitField0_ |= 0x00008000;
        model_ = value;
        
      }
      
      // repeated .com.appspot.swisscodemonkeys.stats.StatEvent event = 17;
      private java.util.List<com.appspot.swisscodemonkeys.stats.Stats.StatEvent> event_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. Without ownership bit 0x00080000, event_ may be the shared empty
       * list, a list adopted from another message, or one frozen by buildPartial, so it is copied
       * into a new ArrayList before the first change. Example: after build() with 3 events,
       * addEvent copies the 3 into a new list and appends a 4th, while the built message keeps 3.
       */
      private void ensureEventIsMutable() {
        if (!((bitField0_ & 0x00080000) == 0x00080000)) {
          event_ = new java.util.ArrayList<com.appspot.swisscodemonkeys.stats.Stats.StatEvent>(event_);
          bitField0_ |= 0x00080000;
         }
      }
      /**
       * Returns an unmodifiable view so callers cannot bypass the ownership bit. The view reflects
       * later in-place edits while the builder owns the list, but not edits made after the builder
       * replaces it with a copy.
       */
      public java.util.List<com.appspot.swisscodemonkeys.stats.Stats.StatEvent> getEventList() {
        return java.util.Collections.unmodifiableList(event_);
      }
      public int getEventCount() {
        return event_.size();
      }
      public com.appspot.swisscodemonkeys.stats.Stats.StatEvent getEvent(int index) {
        return event_.get(index);
      }
      /**
       * The index must lie within 0 to getEventCount()-1, or the list's set throws
       * IndexOutOfBoundsException after ownership has already been taken.
       */
      public Builder setEvent(
          int index, com.appspot.swisscodemonkeys.stats.Stats.StatEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventIsMutable();
        event_.set(index, value);
        
        return this;
      }
      /**
       * Calls build on the given builder, so the stored event is a snapshot; later changes to that
       * builder do not affect it.
       */
      public Builder setEvent(
          int index, com.appspot.swisscodemonkeys.stats.Stats.StatEvent.Builder builderForValue) {
        ensureEventIsMutable();
        event_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Null throws before ownership is taken; otherwise the event is appended at the end.
       */
      public Builder addEvent(com.appspot.swisscodemonkeys.stats.Stats.StatEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventIsMutable();
        event_.add(value);
        
        return this;
      }
      /**
       * The index may equal the current count to append; a larger index makes the list's add
       * throw.
       */
      public Builder addEvent(
          int index, com.appspot.swisscodemonkeys.stats.Stats.StatEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventIsMutable();
        event_.add(index, value);
        
        return this;
      }
      public Builder addEvent(
          com.appspot.swisscodemonkeys.stats.Stats.StatEvent.Builder builderForValue) {
        ensureEventIsMutable();
        event_.add(builderForValue.build());
        
        return this;
      }
      public Builder addEvent(
          int index, com.appspot.swisscodemonkeys.stats.Stats.StatEvent.Builder builderForValue) {
        ensureEventIsMutable();
        event_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Ownership is taken first, so the library helper appends into this builder's own ArrayList
       * and not into a shared or frozen one.
       */
      public Builder addAllEvent(
          java.lang.Iterable<? extends com.appspot.swisscodemonkeys.stats.Stats.StatEvent> values) {
        ensureEventIsMutable();
        com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, event_);
        
        return this;
      }
      /**
       * Drops the list reference instead of emptying it in place, so a list already given to a
       * built message or adopted from another keeps its events.
       */
      public Builder clearEvent() {
        event_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        
        return this;
      }
      /**
       * Copies the list first if it is not owned, then removes the event, so later events shift
       * down by one; an out-of-range index throws.
       */
      public Builder removeEvent(int index) {
        ensureEventIsMutable();
        event_.remove(index);
        
        return this;
      }
      
      // optional int64 server_timestamp = 18;
      private long serverTimestamp_ ;
      /**
       * Reads builder bit 0x00100000, which buildPartial maps to the message's 0x00080000.
       */
      public boolean hasServerTimestamp() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      public long getServerTimestamp() {
        return serverTimestamp_;
      }
      /**
       * Sets builder bit 0x00100000 even when the value is 0.
       */
      public Builder setServerTimestamp(long value) {
        bitField0_ |= 0x00100000;
        serverTimestamp_ = value;
        
        return this;
      }
      public Builder clearServerTimestamp() {
        bitField0_ = (bitField0_ & ~0x00100000);
        serverTimestamp_ = 0L;
        
        return this;
      }
      
      // optional int64 send_timestamp = 19;
      private long sendTimestamp_ ;
      /**
       * Builder bit 0x00200000 becomes message bit 0x00100000 in buildPartial.
       */
      public boolean hasSendTimestamp() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public long getSendTimestamp() {
        return sendTimestamp_;
      }
      /**
       * Sets builder bit 0x00200000 even when the value is 0.
       */
      public Builder setSendTimestamp(long value) {
        bitField0_ |= 0x00200000;
        sendTimestamp_ = value;
        
        return this;
      }
      public Builder clearSendTimestamp() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sendTimestamp_ = 0L;
        
        return this;
      }
      
      // optional string manufacturer = 20;
      private java.lang.Object manufacturer_ = "";
      public boolean hasManufacturer() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public String getManufacturer() {
        java.lang.Object ref = manufacturer_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          manufacturer_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00010000 only after the null check passes.
       */
      public Builder setManufacturer(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        manufacturer_ = value;
        
        return this;
      }
      public Builder clearManufacturer() {
        bitField0_ = (bitField0_ & ~0x00010000);
        manufacturer_ = getDefaultInstance().getManufacturer();
        
        return this;
      }
      void setManufacturer(ByteString value) {
        bitField0_ |= 0x00010000;
        manufacturer_ = value;
        
      }
      
      // optional string humanModel = 21;
      private java.lang.Object humanModel_ = "";
      public boolean hasHumanModel() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public String getHumanModel() {
        java.lang.Object ref = humanModel_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          humanModel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00020000 only after the null check passes.
       */
      public Builder setHumanModel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        humanModel_ = value;
        
        return this;
      }
      public Builder clearHumanModel() {
        bitField0_ = (bitField0_ & ~0x00020000);
        humanModel_ = getDefaultInstance().getHumanModel();
        
        return this;
      }
      void setHumanModel(ByteString value) {
        bitField0_ |= 0x00020000;
        humanModel_ = value;
        
      }
      
      // optional string product = 22;
      private java.lang.Object product_ = "";
      public boolean hasProduct() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public String getProduct() {
        java.lang.Object ref = product_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          product_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x00040000 only after the null check passes.
       */
      public Builder setProduct(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00040000;
        product_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x00040000, the highest presence bit the builder and the message share.
       */
      public Builder clearProduct() {
        bitField0_ = (bitField0_ & ~0x00040000);
        product_ = getDefaultInstance().getProduct();
        
        return this;
      }
      void setProduct(ByteString value) {
        bitField0_ |= 0x00040000;
        product_ = value;
        
      }
    }
    
    static {
      // Runs once when the class is initialized; it must come before any getDefaultInstance call,
      // which mergeFrom and the clear methods depend on.
      defaultInstance = new StatsMessage(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view that StatsMessage and its Builder both implement, so code that only reads
   * fields can accept either. The event methods here return StatEvent, not the OrBuilder form.
   */
  public interface StatsMessageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional string version = 1;
    boolean hasVersion();
    String getVersion();
    
    // optional int64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();
    
    // optional string android_id = 3;
    boolean hasAndroidId();
    String getAndroidId();
    
    // optional string app_name = 4;
    boolean hasAppName();
    String getAppName();
    
    // optional string app_version = 5;
    boolean hasAppVersion();
    String getAppVersion();
    
    // optional string language = 6;
    boolean hasLanguage();
    String getLanguage();
    
    // optional string sys_version = 7;
    boolean hasSysVersion();
    String getSysVersion();
    
    // optional string nscm = 8;
    boolean hasNscm();
    String getNscm();
    
    // optional string scm = 9;
    boolean hasScm();
    String getScm();
    
    // optional int32 install_time = 10;
    boolean hasInstallTime();
    int getInstallTime();
    
    // optional int32 all_app_count = 11;
    boolean hasAllAppCount();
    int getAllAppCount();
    
    // optional int32 paid_app_count = 12;
    boolean hasPaidAppCount();
    int getPaidAppCount();
    
    // optional string sdk_version = 13;
    boolean hasSdkVersion();
    String getSdkVersion();
    
    // optional string network_country = 14;
    boolean hasNetworkCountry();
    String getNetworkCountry();
    
    // optional string sim_country = 15;
    boolean hasSimCountry();
    String getSimCountry();
    
    // optional string model = 16;
    boolean hasModel();
    String getModel();
    
    // repeated .com.appspot.swisscodemonkeys.stats.StatEvent event = 17;
    java.util.List<com.appspot.swisscodemonkeys.stats.Stats.StatEvent> 
        getEventList();
    com.appspot.swisscodemonkeys.stats.Stats.StatEvent getEvent(int index);
    int getEventCount();
    
    // optional int64 server_timestamp = 18;
    boolean hasServerTimestamp();
    long getServerTimestamp();
    
    // optional int64 send_timestamp = 19;
    boolean hasSendTimestamp();
    long getSendTimestamp();
    
    // optional string manufacturer = 20;
    boolean hasManufacturer();
    String getManufacturer();
    
    // optional string humanModel = 21;
    boolean hasHumanModel();
    String getHumanModel();
    
    // optional string product = 22;
    boolean hasProduct();
    String getProduct();
  }
  /**
   * A single entry of StatsMessage's list under field 17, with an optional timestamp, an optional
   * string and an optional int. It follows the same build, size and write path as StatsMessage,
   * but has no list.
   */
  public static final class StatEvent extends
      GeneratedMessageLite
      implements com.appspot.swisscodemonkeys.stats.Stats.StatEventOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use StatEvent.newBuilder() to construct.
    private StatEvent(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields are filled by initFields in the static
     * initializer.
     */
    private StatEvent(boolean noInit) {}
    
    private static final StatEvent defaultInstance;
    public static StatEvent getDefaultInstance() {
      return defaultInstance;
    }
    
    public StatEvent getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Bits 0x1 (timestamp), 0x2 (event) and 0x4 (value). The builder uses the same layout, so
     * buildPartial copies bits one to one.
     */
    private int bitField0_;
    // optional int64 timestamp = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
      return timestamp_;
    }
    
    // optional string event = 2;
    public static final int EVENT_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, switching as getEvent and getEventBytes store back the form
     * they produce.
     */
    private java.lang.Object event_;
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded String only when the bytes are valid UTF-8; otherwise it decodes again on
     * each call and keeps the raw bytes for writing.
     */
    public String getEvent() {
      java.lang.Object ref = event_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          event_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String once and caches the bytes for both sizing and writing.
     */
    private ByteString getEventBytes() {
      java.lang.Object ref = event_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        event_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int32 value = 3;
    public static final int VALUE_FIELD_NUMBER = 3;
    private int value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getValue() {
      return value_;
    }
    
    /**
     * Defaults for the default instance only; the mask is not touched, so has methods stay false.
     */
    private void initFields() {
      timestamp_ = 0L;
      event_ = "";
      value_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // No field is required, so the result is always true and is cached as 1.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the set fields in field-number order: timestamp as an int64 varint with tag 8, the
     * string as length-delimited bytes with tag 18, and value as an int32 varint with tag 24.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Memoizes the size before writing, as StatsMessage does.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEventBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, value_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: timestamp 5, string "click" and value 1 give (1+1) + (1+1+5) + (1+1) = 11 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getEventBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, value_);
      }
      // Cached, because the fields do not change after buildPartial; StatsMessage's sizing reads
      // this value for each event.
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses through a fresh builder; with no required fields, buildParsed never rejects the
     * result.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed event, so events written back to back can be read in turn; it
     * returns null at a clean end of stream.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseDelimitedFrom(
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
    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.appspot.swisscodemonkeys.stats.Stats.StatEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder copies only the fields the prototype has set.
     */
    public static Builder newBuilder(com.appspot.swisscodemonkeys.stats.Stats.StatEvent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder with the same three fields and the same mask bits as StatEvent;
     * StatsMessage's parser creates one for each event tag it reads.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.appspot.swisscodemonkeys.stats.Stats.StatEvent, Builder>
        implements com.appspot.swisscodemonkeys.stats.Stats.StatEventOrBuilder {
      // Construct using com.appspot.swisscodemonkeys.stats.Stats.StatEvent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all three fields to their defaults and clears their bits after super.clear().
       */
      public Builder clear() {
        super.clear();
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        event_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * There is no list to share, so the clone is fully independent of this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.appspot.swisscodemonkeys.stats.Stats.StatEvent getDefaultInstanceForType() {
        return com.appspot.swisscodemonkeys.stats.Stats.StatEvent.getDefaultInstance();
      }
      
      /**
       * Always succeeds, because isInitialized returns true.
       */
      public com.appspot.swisscodemonkeys.stats.Stats.StatEvent build() {
        com.appspot.swisscodemonkeys.stats.Stats.StatEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.appspot.swisscodemonkeys.stats.Stats.StatEvent buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.appspot.swisscodemonkeys.stats.Stats.StatEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies all three values whether set or not, and copies the bits unchanged.
       */
      public com.appspot.swisscodemonkeys.stats.Stats.StatEvent buildPartial() {
        com.appspot.swisscodemonkeys.stats.Stats.StatEvent result = new com.appspot.swisscodemonkeys.stats.Stats.StatEvent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.event_ = event_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites only the fields that other has set; merging the default instance returns at
       * once.
       */
      public Builder mergeFrom(com.appspot.swisscodemonkeys.stats.Stats.StatEvent other) {
        if (other == com.appspot.swisscodemonkeys.stats.Stats.StatEvent.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasEvent()) {
          setEvent(other.getEvent());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tags 8 = (1 << 3) | 0, 18 = (2 << 3) | 2 and 24 = (3 << 3) | 0 map to the three fields. A
       * field seen twice keeps the last value read, and tag 0 or an end-group tag stops the loop.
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
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              event_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              value_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Presence mask with bits 0x1, 0x2 and 0x4, copied into the message as is.
       */
      private int bitField0_;
      
      // optional int64 timestamp = 1;
      private long timestamp_ ;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Marks the field present even for 0.
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000001;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        
        return this;
      }
      
      // optional string event = 2;
      private java.lang.Object event_ = "";
      public boolean hasEvent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes and caches a ByteString as a String without checking UTF-8 validity.
       */
      public String getEvent() {
        java.lang.Object ref = event_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          event_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws before bit 0x2 is set, leaving the builder unchanged.
       */
      public Builder setEvent(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        event_ = value;
        
        return this;
      }
      /**
       * Restores the default instance's empty string and clears bit 0x2.
       */
      public Builder clearEvent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        event_ = getDefaultInstance().getEvent();
        
        return this;
      }
      /**
       * Package-private; stores the raw bytes and sets bit 0x2 without any check.
       */
      void setEvent(ByteString value) {
        bitField0_ |= 0x00000002;
        event_ = value;
        
      }
      
      // optional int32 value = 3;
      private int value_ ;
      public boolean hasValue() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getValue() {
        return value_;
      }
      /**
       * Sets bit 0x4 for any int; negative values cost ten bytes when written.
       */
      public Builder setValue(int value) {
        bitField0_ |= 0x00000004;
        value_ = value;
        
        return this;
      }
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000004);
        value_ = 0;
        
        return this;
      }
    }
    
    static {
      // Runs once when the class is initialized, before StatsMessage's parser or mergeFrom can
      // compare anything with the default instance.
      defaultInstance = new StatEvent(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view implemented by both StatEvent and its Builder.
   */
  public interface StatEventOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional int64 timestamp = 1;
    boolean hasTimestamp();
    long getTimestamp();
    
    // optional string event = 2;
    boolean hasEvent();
    String getEvent();
    
    // optional int32 value = 3;
    boolean hasValue();
    int getValue();
  }
}
