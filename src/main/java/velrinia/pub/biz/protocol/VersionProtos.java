/*
 * Defines two protocol buffer message types, VersionUpdateInfoReq with two optional string fields
 * and VersionUpdateInfoRes with a sint32 ret code, five optional strings and three optional sint32
 * numbers, each paired with a mutable Builder and a shared read-only OrBuilder interface. Messages
 * come into being only through a Builder's buildPartial or through the private stream constructor
 * that PARSER calls. Each instance records which optional fields were present in a bitField0_
 * mask, and that mask alone decides what hasX reports, what writeTo emits and what
 * getSerializedSize counts. String fields hold either a String or a ByteString and switch between
 * the two lazily on access. The static block at the end parses the embedded schema and fills the
 * descriptor and field-accessor statics that the reflective methods of both message classes read.
 */
package velrinia.pub.biz.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Container only: it holds no instance state, and its private constructor keeps it from being
 * instantiated, so all access goes through the nested types and static members.
 */
public final class VersionProtos {
  private VersionProtos() {}
  /**
   * Adds nothing to the registry, because neither message in this file declares extensions;
   * callers can still pass it a registry for uniformity with other schema classes.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by VersionUpdateInfoRes and its Builder, so code can read either one
   * through this type. For every optional field, hasX reports the presence bit and getX returns
   * the stored value, which is the default (0 or the empty string) when the field was never set or
   * parsed.
   */
  public interface VersionUpdateInfoResOrBuilder extends MessageOrBuilder {

    // optional sint32 ret = 1 [default = 0];
    boolean hasRet();
    int getRet();

    // optional string addr = 2;
    boolean hasAddr();
    String getAddr();
    /**
     * Returns the same text as getAddr in raw UTF-8 form, which is what the serializer writes; the
     * other string fields of this interface pair their getters the same way.
     */
    ByteString
        getAddrBytes();

    // optional string target_md5 = 3;
    boolean hasTargetMd5();
    String getTargetMd5();
    ByteString
        getTargetMd5Bytes();

    // optional sint32 hot_version = 4;
    boolean hasHotVersion();
    int getHotVersion();

    // optional string patch_url = 5;
    boolean hasPatchUrl();
    String getPatchUrl();
    ByteString
        getPatchUrlBytes();

    // optional string change_info = 6;
    boolean hasChangeInfo();
    String getChangeInfo();
    ByteString
        getChangeInfoBytes();

    // optional string extra_info = 7;
    boolean hasExtraInfo();
    String getExtraInfo();
    ByteString
        getExtraInfoBytes();

    // optional sint32 max_version = 8;
    boolean hasMaxVersion();
    int getMaxVersion();

    // optional sint32 min_version = 9;
    boolean hasMinVersion();
    int getMinVersion();
  }
  /**
   * Immutable message with nine optional fields. Field values plus the bitField0_ presence mask
   * are set once, either by the stream constructor or by Builder.buildPartial, and afterwards only
   * the string fields change internal representation, never their text.
   */
  public static final class VersionUpdateInfoRes extends
      GeneratedMessage
      implements VersionUpdateInfoResOrBuilder {
    // Use VersionUpdateInfoRes.newBuilder() to construct.
    private VersionUpdateInfoRes(Builder builder) {
      // The builder's field values are not read here; buildPartial copies them into the new
      // instance after this constructor returns.
      super(builder);
      // Unknown fields gathered by the builder are kept so that fields outside this schema survive
      // a parse-modify-write round trip.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves every field at its Java default (null for the string fields); the static block runs
     * initFields right after, which is why that call must follow this constructor.
     */
    private VersionUpdateInfoRes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set and every field at its default, so getX on it
     * returns 0 or the empty string. Builder.mergeFrom compares against it by identity to skip
     * merging.
     */
    private static final VersionUpdateInfoRes defaultInstance;
    public static VersionUpdateInfoRes getDefaultInstance() {
      return defaultInstance;
    }

    public VersionUpdateInfoRes getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream, one tag at a time. A tag is (field number << 3) | wire
     * type, so 8 = field 1 as a varint and 18 = field 2 as length-delimited. The loop stops at tag
     * 0, the end of input, or when parseUnknownField returns false for an end-group tag. If a
     * field appears twice, the later value overwrites the earlier one, and its bit simply stays
     * set.
     */
    private VersionUpdateInfoRes(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so that fields absent from the input read as 0 or the empty string instead of
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag yields 0 once the input is exhausted, which the first case turns into loop
          // exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches switch cases by value, so placing default before the numbered cases
            // does not change which tags reach it. Only tags not listed below land here and are
            // preserved in unknownFields.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // sint32 uses ZigZag encoding, which readSInt32 undoes: wire value 1 becomes -1 and
            // wire value 2 becomes 1, so small negative codes stay one byte long.
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.readSInt32();
              break;
            }
            // String fields are read as raw bytes without any UTF-8 check; decoding is deferred to
            // getAddr, so malformed text does not fail the parse.
            case 18: {
              bitField0_ |= 0x00000002;
              addr_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              targetMd5_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              hotVersion_ = input.readSInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              patchUrl_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              changeInfo_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              extraInfo_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              maxVersion_ = input.readSInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              minVersion_ = input.readSInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so that Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the unfinished
        // message attached, so callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Points into the static descriptor filled by the outer class's static block, so this stays
      // null until the outer class has finished initialising.
      return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoRes_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
      // Builder on first use; later calls return the already-bound table.
      return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoRes_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VersionUpdateInfoRes.class, Builder.class);
    }

    /**
     * All static parseFrom and parseDelimitedFrom overloads funnel through this parser.
     * parsePartialFrom only runs the stream constructor; the AbstractParser entry points add the
     * isInitialized check, which always passes for this message.
     */
    public static Parser<VersionUpdateInfoRes> PARSER =
        new AbstractParser<VersionUpdateInfoRes>() {
      public VersionUpdateInfoRes parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VersionUpdateInfoRes(input, extensionRegistry);
      }
    };

    @Override
    public Parser<VersionUpdateInfoRes> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field in field-number order: 0x1 ret, 0x2 addr, 0x4 target_md5, 0x8
     * hot_version, 0x10 patch_url, 0x20 change_info, 0x40 extra_info, 0x80 max_version, 0x100
     * min_version. For example, a message carrying only addr and max_version holds 0x82.
     */
    private int bitField0_;
    // optional sint32 ret = 1 [default = 0];
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRet() {
      return ret_;
    }

    // optional string addr = 2;
    public static final int ADDR_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString, depending on which getter ran last; it is never null
     * after initFields, parsing or buildPartial.
     */
    private Object addr_;
    public boolean hasAddr() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * When the field holds bytes, this decodes them, but it caches the String only if the bytes
     * are valid UTF-8. Invalid bytes therefore stay in raw form, and getAddrBytes and writeTo keep
     * emitting exactly the bytes that were received, while this getter decodes them again on every
     * call.
     */
    public String getAddr() {
      Object ref = addr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          addr_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAddrBytes() {
      // Encodes a cached String to UTF-8 once and stores the result, so repeated serialisation
      // does not re-encode. Swapping representation does not change the encoded length, which
      // keeps the memoized serialized size valid.
      Object ref = addr_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        addr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string target_md5 = 3;
    public static final int TARGET_MD5_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and lazy conversion as addr_, under presence bit 0x4.
     */
    private Object targetMd5_;
    public boolean hasTargetMd5() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getTargetMd5() {
      Object ref = targetMd5_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          targetMd5_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTargetMd5Bytes() {
      Object ref = targetMd5_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        targetMd5_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional sint32 hot_version = 4;
    public static final int HOT_VERSION_FIELD_NUMBER = 4;
    /**
     * sint32 value under presence bit 0x8; parsed and written with ZigZag encoding like the other
     * int fields of this message.
     */
    private int hotVersion_;
    public boolean hasHotVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getHotVersion() {
      return hotVersion_;
    }

    // optional string patch_url = 5;
    public static final int PATCH_URL_FIELD_NUMBER = 5;
    /**
     * String-or-ByteString storage like addr_, under presence bit 0x10.
     */
    private Object patchUrl_;
    public boolean hasPatchUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getPatchUrl() {
      Object ref = patchUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          patchUrl_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPatchUrlBytes() {
      Object ref = patchUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        patchUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string change_info = 6;
    public static final int CHANGE_INFO_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString storage like addr_, under presence bit 0x20.
     */
    private Object changeInfo_;
    public boolean hasChangeInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getChangeInfo() {
      Object ref = changeInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          changeInfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getChangeInfoBytes() {
      Object ref = changeInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        changeInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string extra_info = 7;
    public static final int EXTRA_INFO_FIELD_NUMBER = 7;
    /**
     * String-or-ByteString storage like addr_, under presence bit 0x40.
     */
    private Object extraInfo_;
    public boolean hasExtraInfo() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getExtraInfo() {
      Object ref = extraInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extraInfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getExtraInfoBytes() {
      Object ref = extraInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        extraInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional sint32 max_version = 8;
    public static final int MAX_VERSION_FIELD_NUMBER = 8;
    /**
     * sint32 under presence bit 0x80. No code in this class relates it to minVersion_; any
     * ordering between the two is left to callers.
     */
    private int maxVersion_;
    public boolean hasMaxVersion() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getMaxVersion() {
      return maxVersion_;
    }

    // optional sint32 min_version = 9;
    public static final int MIN_VERSION_FIELD_NUMBER = 9;
    /**
     * sint32 under presence bit 0x100, the highest bit used in bitField0_.
     */
    private int minVersion_;
    public boolean hasMinVersion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getMinVersion() {
      return minVersion_;
    }

    /**
     * Sets values only and leaves bitField0_ alone, so after it runs every hasX still returns
     * false.
     */
    private void initFields() {
      ret_ = 0;
      addr_ = "";
      targetMd5_ = "";
      hotVersion_ = 0;
      patchUrl_ = "";
      changeInfo_ = "";
      extraInfo_ = "";
      maxVersion_ = 0;
      minVersion_ = 0;
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the first call
     * to isInitialized always stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order, then appends unknown
     * fields. A field set explicitly to its default, such as setRet(0), is still written, while a
     * field never set is omitted even though both read back as 0.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size memo before writing; the return value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAddrBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTargetMd5Bytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, hotVersion_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPatchUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getChangeInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getExtraInfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeSInt32(8, maxVersion_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeSInt32(9, minVersion_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte count, -1 until the first call. Caching is valid only because the message's
     * field values never change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeSInt32Size counts the tag byte and the ZigZag varint. For ret = 64, ZigZag gives
        // 128, a two-byte varint, so the field costs 1 + 2 = 3 bytes; ret = -1 costs 1 + 1 = 2.
        size += CodedOutputStream
          .computeSInt32Size(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // computeBytesSize counts the tag, a varint length and the bytes themselves. A 10-byte
        // addr costs 1 + 1 + 10 = 12 bytes; getAddrBytes may store the encoded form as a side
        // effect.
        size += CodedOutputStream
          .computeBytesSize(2, getAddrBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTargetMd5Bytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeSInt32Size(4, hotVersion_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getPatchUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getChangeInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getExtraInfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeSInt32Size(8, maxVersion_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeSInt32Size(9, minVersion_);
      }
      // Unknown fields are counted too, since writeTo emits them after the known ones.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialisation is handed to the superclass's replacement object rather than to these
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message from an in-memory ByteString; malformed data surfaces as
     * InvalidProtocolBufferException.
     */
    public static VersionUpdateInfoRes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VersionUpdateInfoRes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Byte-array variant of the parse above; the array holds exactly one message with no length
     * prefix.
     */
    public static VersionUpdateInfoRes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VersionUpdateInfoRes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so any bytes that follow would be taken as part
     * of it.
     */
    public static VersionUpdateInfoRes parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VersionUpdateInfoRes parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * share one stream.
     */
    public static VersionUpdateInfoRes parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VersionUpdateInfoRes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller has positioned, for example inside an enclosing
     * message.
     */
    public static VersionUpdateInfoRes parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VersionUpdateInfoRes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields the prototype has set, through Builder.mergeFrom.
     */
    public static Builder newBuilder(VersionUpdateInfoRes prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder; onChanged in this builder notifies that parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own bitField0_ in the same layout. build and buildPartial copy
     * values into a new message, so later setter calls never alter a message already built.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VersionUpdateInfoResOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoRes_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoRes_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VersionUpdateInfoRes.class, Builder.class);
      }

      // Construct using velrinia.pub.biz.protocol.VersionProtos.VersionUpdateInfoRes.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every value and clears every presence bit; super.clear handles state held by the
       * base builder, such as unknown fields.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        addr_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        targetMd5_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        hotVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        patchUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        changeInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        extraInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        maxVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        minVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial, then merges it into a new builder. Unset
       * fields are not carried over, but they are at their defaults in both builders anyway.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoRes_descriptor;
      }

      public VersionUpdateInfoRes getDefaultInstanceForType() {
        return VersionUpdateInfoRes.getDefaultInstance();
      }

      /**
       * Fails only when isInitialized is false, which cannot happen for this message, so in
       * practice it behaves like buildPartial.
       */
      public VersionUpdateInfoRes build() {
        VersionUpdateInfoRes result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value unconditionally and translates the bits one for one into the new
       * message. For example, builder bits 0x5 yield a message where only hasRet and hasTargetMd5
       * are true, while the other fields carry whatever values the builder held.
       */
      public VersionUpdateInfoRes buildPartial() {
        VersionUpdateInfoRes result = new VersionUpdateInfoRes(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.addr_ = addr_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.targetMd5_ = targetMd5_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.hotVersion_ = hotVersion_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.patchUrl_ = patchUrl_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.changeInfo_ = changeInfo_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.extraInfo_ = extraInfo_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.maxVersion_ = maxVersion_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.minVersion_ = minVersion_;
        result.bitField0_ = to_bitField0_;
        // Notifies the base builder that a message was built from the current state.
        onBuilt();
        return result;
      }

      /**
       * Takes the field-by-field path for the same message type; any other Message goes through
       * the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof VersionUpdateInfoRes) {
          return mergeFrom((VersionUpdateInfoRes)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields that other has set. For example, a builder holding addr "a"
       * that merges a message with only ret = 5 keeps "a" and gains ret 5. Ints go through the
       * setters, while strings copy other's stored reference, String or ByteString, without
       * decoding it. Unknown fields are merged last.
       */
      public Builder mergeFrom(VersionUpdateInfoRes other) {
        // Identity check against the default instance; merging it would change nothing because
        // none of its presence bits are set.
        if (other == VersionUpdateInfoRes.getDefaultInstance()) return this;
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasAddr()) {
          bitField0_ |= 0x00000002;
          addr_ = other.addr_;
          onChanged();
        }
        if (other.hasTargetMd5()) {
          bitField0_ |= 0x00000004;
          targetMd5_ = other.targetMd5_;
          onChanged();
        }
        if (other.hasHotVersion()) {
          setHotVersion(other.getHotVersion());
        }
        if (other.hasPatchUrl()) {
          bitField0_ |= 0x00000010;
          patchUrl_ = other.patchUrl_;
          onChanged();
        }
        if (other.hasChangeInfo()) {
          bitField0_ |= 0x00000020;
          changeInfo_ = other.changeInfo_;
          onChanged();
        }
        if (other.hasExtraInfo()) {
          bitField0_ |= 0x00000040;
          extraInfo_ = other.extraInfo_;
          onChanged();
        }
        if (other.hasMaxVersion()) {
          setMaxVersion(other.getMaxVersion());
        }
        if (other.hasMinVersion()) {
          setMinVersion(other.getMinVersion());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it in. If parsing fails, the finally block
       * still merges the fields read before the error and the exception is rethrown, so the
       * builder is left holding partial data.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        VersionUpdateInfoRes parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VersionUpdateInfoRes) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial relies on the two matching.
       */
      private int bitField0_;

      // optional sint32 ret = 1 [default = 0];
      private int ret_ ;
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      /**
       * Sets the presence bit even when the value is 0, so an explicit 0 is serialized while an
       * unset field is not.
       */
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores 0, making the field indistinguishable from one never set.
       */
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }

      // optional string addr = 2;
      private Object addr_ = "";
      public boolean hasAddr() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message's getter, this always caches the decoded String, even for invalid
       * UTF-8. After that, getAddrBytes re-encodes the decoded text instead of returning the
       * original bytes.
       */
      public String getAddr() {
        Object ref = addr_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          addr_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAddrBytes() {
        Object ref = addr_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          addr_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException before touching any state, so a failed call leaves
       * the builder unchanged.
       */
      public Builder setAddr(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        addr_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, the empty string, and clears the bit.
       */
      public Builder clearAddr() {
        bitField0_ = (bitField0_ & ~0x00000002);
        addr_ = getDefaultInstance().getAddr();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without any UTF-8 check; invalid text is detected only when a String
       * getter decodes it.
       */
      public Builder setAddrBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        addr_ = value;
        onChanged();
        return this;
      }

      // optional string target_md5 = 3;
      private Object targetMd5_ = "";
      public boolean hasTargetMd5() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same always-cache decoding as getAddr, applied to target_md5.
       */
      public String getTargetMd5() {
        Object ref = targetMd5_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          targetMd5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTargetMd5Bytes() {
        Object ref = targetMd5_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          targetMd5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setAddr, under presence bit 0x4.
       */
      public Builder setTargetMd5(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        targetMd5_ = value;
        onChanged();
        return this;
      }
      public Builder clearTargetMd5() {
        bitField0_ = (bitField0_ & ~0x00000004);
        targetMd5_ = getDefaultInstance().getTargetMd5();
        onChanged();
        return this;
      }
      public Builder setTargetMd5Bytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        targetMd5_ = value;
        onChanged();
        return this;
      }

      // optional sint32 hot_version = 4;
      private int hotVersion_ ;
      public boolean hasHotVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getHotVersion() {
        return hotVersion_;
      }
      /**
       * Sets bit 0x8 and the value; negative values are allowed and kept short on the wire by
       * ZigZag encoding.
       */
      public Builder setHotVersion(int value) {
        bitField0_ |= 0x00000008;
        hotVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearHotVersion() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hotVersion_ = 0;
        onChanged();
        return this;
      }

      // optional string patch_url = 5;
      private Object patchUrl_ = "";
      public boolean hasPatchUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getPatchUrl() {
        Object ref = patchUrl_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          patchUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPatchUrlBytes() {
        Object ref = patchUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          patchUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setAddr, under presence bit 0x10.
       */
      public Builder setPatchUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        patchUrl_ = value;
        onChanged();
        return this;
      }
      public Builder clearPatchUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        patchUrl_ = getDefaultInstance().getPatchUrl();
        onChanged();
        return this;
      }
      public Builder setPatchUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        patchUrl_ = value;
        onChanged();
        return this;
      }

      // optional string change_info = 6;
      private Object changeInfo_ = "";
      public boolean hasChangeInfo() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getChangeInfo() {
        Object ref = changeInfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          changeInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getChangeInfoBytes() {
        Object ref = changeInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          changeInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setAddr, under presence bit 0x20.
       */
      public Builder setChangeInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        changeInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearChangeInfo() {
        bitField0_ = (bitField0_ & ~0x00000020);
        changeInfo_ = getDefaultInstance().getChangeInfo();
        onChanged();
        return this;
      }
      public Builder setChangeInfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        changeInfo_ = value;
        onChanged();
        return this;
      }

      // optional string extra_info = 7;
      private Object extraInfo_ = "";
      public boolean hasExtraInfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getExtraInfo() {
        Object ref = extraInfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          extraInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getExtraInfoBytes() {
        Object ref = extraInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          extraInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setAddr, under presence bit 0x40.
       */
      public Builder setExtraInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        extraInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearExtraInfo() {
        bitField0_ = (bitField0_ & ~0x00000040);
        extraInfo_ = getDefaultInstance().getExtraInfo();
        onChanged();
        return this;
      }
      public Builder setExtraInfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        extraInfo_ = value;
        onChanged();
        return this;
      }

      // optional sint32 max_version = 8;
      private int maxVersion_ ;
      public boolean hasMaxVersion() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getMaxVersion() {
        return maxVersion_;
      }
      /**
       * Sets bit 0x80; no range or comparison with minVersion_ is applied.
       */
      public Builder setMaxVersion(int value) {
        bitField0_ |= 0x00000080;
        maxVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxVersion() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxVersion_ = 0;
        onChanged();
        return this;
      }

      // optional sint32 min_version = 9;
      private int minVersion_ ;
      public boolean hasMinVersion() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getMinVersion() {
        return minVersion_;
      }
      /**
       * Sets bit 0x100; like setMaxVersion, any value is accepted.
       */
      public Builder setMinVersion(int value) {
        bitField0_ |= 0x00000100;
        minVersion_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinVersion() {
        bitField0_ = (bitField0_ & ~0x00000100);
        minVersion_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:VersionUpdateInfoRes)
    }

    static {
      // Order matters: the noInit constructor leaves the strings null, and initFields must run
      // before anyone can read the shared instance.
      defaultInstance = new VersionUpdateInfoRes(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:VersionUpdateInfoRes)
  }

  /**
   * Read-only view shared by VersionUpdateInfoReq and its Builder, covering two optional string
   * fields, each readable as text or as raw UTF-8 bytes.
   */
  public interface VersionUpdateInfoReqOrBuilder extends MessageOrBuilder {
    // optional string channel = 1;
    boolean hasChannel();
    String getChannel();
    ByteString
        getChannelBytes();

    // optional string channel_info = 2;
    boolean hasChannelInfo();
    String getChannelInfo();
    ByteString
        getChannelInfoBytes();
  }
  /**
   * Immutable two-field message that follows the same has-bit, lazy-string and memoized-size
   * scheme as VersionUpdateInfoRes.
   */
  public static final class VersionUpdateInfoReq extends
      GeneratedMessage
      implements VersionUpdateInfoReqOrBuilder {
    // Use VersionUpdateInfoReq.newBuilder() to construct.
    private VersionUpdateInfoReq(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VersionUpdateInfoReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final VersionUpdateInfoReq defaultInstance;
    public static VersionUpdateInfoReq getDefaultInstance() {
      return defaultInstance;
    }

    public VersionUpdateInfoReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as the other message, with only two known tags: 10 = (1 << 3) | 2 for channel
     * and 18 = (2 << 3) | 2 for channel_info. Every other tag, including varint tags, is kept in
     * unknownFields.
     */
    private VersionUpdateInfoReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              channel_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              channelInfo_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoReq_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VersionUpdateInfoReq.class, Builder.class);
    }

    public static Parser<VersionUpdateInfoReq> PARSER =
        new AbstractParser<VersionUpdateInfoReq>() {
      public VersionUpdateInfoReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VersionUpdateInfoReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<VersionUpdateInfoReq> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks channel and bit 0x2 marks channel_info, so a message with both set holds 0x3.
     */
    private int bitField0_;
    // optional string channel = 1;
    public static final int CHANNEL_FIELD_NUMBER = 1;
    private Object channel_;
    public boolean hasChannel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only when the bytes are valid UTF-8, so malformed input is written
     * back byte for byte.
     */
    public String getChannel() {
      Object ref = channel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          channel_ = s;
        }
        return s;
      }
    }
    public ByteString
        getChannelBytes() {
      Object ref = channel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        channel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string channel_info = 2;
    public static final int CHANNEL_INFO_FIELD_NUMBER = 2;
    private Object channelInfo_;
    public boolean hasChannelInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getChannelInfo() {
      Object ref = channelInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          channelInfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getChannelInfoBytes() {
      Object ref = channelInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        channelInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets both strings to empty without setting presence bits, so hasChannel and hasChannelInfo
     * stay false.
     */
    private void initFields() {
      channel_ = "";
      channelInfo_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits channel and then channel_info when their bits are set, followed by unknown fields; an
     * explicitly set empty string is still written as a tag plus a zero length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getChannelBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getChannelInfoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: channel "ab" with channel_info unset gives 1 tag byte + 1 length byte + 2 data
     * bytes = 4, plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getChannelBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getChannelInfoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static VersionUpdateInfoReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VersionUpdateInfoReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VersionUpdateInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VersionUpdateInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VersionUpdateInfoReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VersionUpdateInfoReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes and stops reading after that many
     * bytes.
     */
    public static VersionUpdateInfoReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VersionUpdateInfoReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VersionUpdateInfoReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VersionUpdateInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies only the prototype's set fields.
     */
    public static Builder newBuilder(VersionUpdateInfoReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart whose bitField0_ uses the same two-bit layout as the message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements VersionUpdateInfoReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoReq_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VersionUpdateInfoReq.class, Builder.class);
      }

      // Construct using velrinia.pub.biz.protocol.VersionProtos.VersionUpdateInfoReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears both values and both bits after the base builder's own reset.
       */
      public Builder clear() {
        super.clear();
        channel_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        channelInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return velrinia.pub.biz.protocol.VersionProtos.internal_static_VersionUpdateInfoReq_descriptor;
      }

      public VersionUpdateInfoReq getDefaultInstanceForType() {
        return VersionUpdateInfoReq.getDefaultInstance();
      }

      public VersionUpdateInfoReq build() {
        VersionUpdateInfoReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and translates the two presence bits into the new message; the builder
       * stays usable afterwards.
       */
      public VersionUpdateInfoReq buildPartial() {
        VersionUpdateInfoReq result = new VersionUpdateInfoReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.channel_ = channel_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.channelInfo_ = channelInfo_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof VersionUpdateInfoReq) {
          return mergeFrom((VersionUpdateInfoReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each set string from other as its stored String or ByteString without decoding it,
       * then merges unknown fields; unset fields in other leave this builder's values alone.
       */
      public Builder mergeFrom(VersionUpdateInfoReq other) {
        if (other == VersionUpdateInfoReq.getDefaultInstance()) return this;
        if (other.hasChannel()) {
          bitField0_ |= 0x00000001;
          channel_ = other.channel_;
          onChanged();
        }
        if (other.hasChannelInfo()) {
          bitField0_ |= 0x00000002;
          channelInfo_ = other.channelInfo_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, fields read before the failure are merged before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        VersionUpdateInfoReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VersionUpdateInfoReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string channel = 1;
      private Object channel_ = "";
      public boolean hasChannel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Always caches the decoded String, so original bytes that were invalid UTF-8 are not kept
       * once this runs.
       */
      public String getChannel() {
        Object ref = channel_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          channel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          channel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Throws NullPointerException on null before setting bit 0x1, leaving the builder unchanged
       * on failure.
       */
      public Builder setChannel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        channel_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default taken from the default instance and clears bit 0x1.
       */
      public Builder clearChannel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        channel_ = getDefaultInstance().getChannel();
        onChanged();
        return this;
      }
      /**
       * Accepts any bytes; UTF-8 validity is not checked here.
       */
      public Builder setChannelBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        channel_ = value;
        onChanged();
        return this;
      }

      // optional string channel_info = 2;
      private Object channelInfo_ = "";
      public boolean hasChannelInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getChannelInfo() {
        Object ref = channelInfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          channelInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getChannelInfoBytes() {
        Object ref = channelInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          channelInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null-checked like setChannel, under presence bit 0x2.
       */
      public Builder setChannelInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        channelInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearChannelInfo() {
        bitField0_ = (bitField0_ & ~0x00000002);
        channelInfo_ = getDefaultInstance().getChannelInfo();
        onChanged();
        return this;
      }
      public Builder setChannelInfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        channelInfo_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:VersionUpdateInfoReq)
    }

    static {
      // Creates the shared default with initFields run immediately, so its strings are empty
      // rather than null.
      defaultInstance = new VersionUpdateInfoReq(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:VersionUpdateInfoReq)
  }

  /**
   * Filled by the assigner below while the outer class initialises and read by each message's
   * getDescriptor and internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    internal_static_VersionUpdateInfoRes_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_VersionUpdateInfoRes_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_VersionUpdateInfoReq_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_VersionUpdateInfoReq_fieldAccessorTable;

  /**
   * Returns the file-level descriptor built in the static block; both message descriptors are
   * taken from it by index.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for both messages, split across concatenated literals and handed to
    // internalBuildGeneratedFileFrom. Its field numbers and types must agree with the hand-written
    // tag cases, has-bits and write calls above.
    String[] descriptorData = {
      "\n\023proto/version.proto\"\303\001\n\024VersionUpdateI" +
      "nfoRes\022\016\n\003ret\030\001 \001(\021:\0010\022\014\n\004addr\030\002 \001(\t\022\022\n\n" +
      "target_md5\030\003 \001(\t\022\023\n\013hot_version\030\004 \001(\021\022\021\n" +
      "\tpatch_url\030\005 \001(\t\022\023\n\013change_info\030\006 \001(\t\022\022" +
      "\n\nextra_info\030\007 \001(\t\022\023\n\013max_version\030\010 \001(\021" +
      "\022\023\n\013min_version\030\t \001(\021\"=\n\024VersionUpdateI" +
      "nfoReq\022\017\n\007channel\030\001 \001(\t\022\024\n\014channel_info" +
      "\030\002 \001(\tB0\n\037com.basketball.pub.biz.protoco" +
      "lB\rVersionProtos"
    };
    // Called once the schema is parsed. It stores the root, then takes message type 0 for
    // VersionUpdateInfoRes and 1 for VersionUpdateInfoReq, which ties their order to the order
    // inside the schema.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_VersionUpdateInfoRes_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The camel-case names are resolved reflectively to the getX, setX, hasX and clearX
            // methods, so renaming one of those methods would break reflective field access.
            internal_static_VersionUpdateInfoRes_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_VersionUpdateInfoRes_descriptor,
                new String[] { "Ret", "Addr", "TargetMd5", "HotVersion", "PatchUrl", "ChangeInfo", "ExtraInfo", "MaxVersion", "MinVersion", });
            internal_static_VersionUpdateInfoReq_descriptor =
              getDescriptor().getMessageTypes().get(1);
            internal_static_VersionUpdateInfoReq_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_VersionUpdateInfoReq_descriptor,
                new String[] { "Channel", "ChannelInfo", });
            // Returning null signals that there are no extensions to register.
            return null;
          }
        };
    // The empty array means this schema depends on no other schema files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
