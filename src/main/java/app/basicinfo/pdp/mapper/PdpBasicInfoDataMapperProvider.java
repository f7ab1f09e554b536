package app.basicinfo.pdp.mapper;

import d.a.z.qa.pdp.mapper.PdpBasicInfoDataMapper;

import javax.inject.Provider;

public final class PdpBasicInfoDataMapperProvider implements Provider<PdpBasicInfoDataMapper> {
  @Override
  public PdpBasicInfoDataMapper get() {
    return new PdpBasicInfoDataMapper();
  }

  public static final class InstanceHolder {
    private static final PdpBasicInfoDataMapperProvider INSTANCE = new PdpBasicInfoDataMapperProvider();

    public static PdpBasicInfoDataMapperProvider create() {
      return INSTANCE;
    }
  }
}
