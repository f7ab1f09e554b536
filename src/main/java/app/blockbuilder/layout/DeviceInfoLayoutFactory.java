package app.blockbuilder.layout;

import device.identity.DeviceIdentity;

public final class DeviceInfoLayoutFactory implements m2.a.a_2 {

  private m2.a.a_2<DeviceIdentity> deviceInfoUtilProvider;


  /**
   * Returns a new DeviceInfoRowFactory as the BlockFactory on every call.
   */
  public static BlockFactory create(
      DeviceIdentity deviceInfoUtil
      ) {
    return new DeviceInfoRowFactory(
        deviceInfoUtil
        );
  }

  @Override
  public Object get() {
    return create(
        deviceInfoUtilProvider.get()
        );
  }
}
