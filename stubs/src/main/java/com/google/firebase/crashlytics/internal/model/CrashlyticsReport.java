// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): the crash report model, with the parts the upload reads.
package com.google.firebase.crashlytics.internal.model;

/**
 * Unlike the Crashlytics report model, which is built through builders and also carries fields
 * such as the GMP app id and platform, these classes only declare getters, so each report part is
 * an anonymous subclass.
 */
public abstract class CrashlyticsReport {
    public enum Type { INCOMPLETE, JAVA, NATIVE }

    public abstract String getSdkVersion();
    public abstract String getInstallationUuid();
    public abstract Type getType();
    public abstract Session getSession();
    public abstract FilesPayload getNdkPayload();

    public abstract static class CustomAttribute {
        public abstract String getKey();
        public abstract String getValue();
    }

    public abstract static class FilesPayload {
        public abstract ImmutableList<File> getFiles();

        public abstract static class File {
            public abstract String getFilename();
            public abstract byte[] getContents();
        }
    }

    public abstract static class Session {
        public abstract long getStartedAt();
        public abstract Long getEndedAt();
        public abstract Application getApp();
        public abstract User getUser();
        public abstract OperatingSystem getOs();
        public abstract Device getDevice();
        public abstract ImmutableList<Event> getEvents();

        public abstract static class Application {
            public abstract String getIdentifier();
            public abstract String getVersion();
            public abstract String getDisplayVersion();
        }

        public abstract static class User {
            public abstract String getIdentifier();
        }

        public abstract static class OperatingSystem {
            public abstract String getVersion();
            public abstract boolean isJailbroken();
        }

        /**
         * The Crashlytics device model also holds the core count and model class, which this one
         * leaves out.
         */
        public abstract static class Device {
            public abstract int getArch();
            public abstract String getModel();
            public abstract long getRam();
            public abstract long getDiskSpace();
            public abstract boolean isSimulator();
            public abstract int getState();
            public abstract String getManufacturer();
        }

        public abstract static class Event {
            public abstract long getTimestamp();
            public abstract String getType();
            public abstract Application getApp();
            public abstract Device getDevice();
            public abstract Log getLog();

            public abstract static class Log {
                public abstract String getContent();
            }

            public abstract static class Device {
                public abstract long getRamUsed();
                public abstract long getDiskUsed();
            }

            public abstract static class Application {
                public abstract Execution getExecution();
                public abstract ImmutableList<CustomAttribute> getCustomAttributes();
                public abstract Boolean getBackground();

                public abstract static class Execution {
                    public abstract ImmutableList<Thread> getThreads();
                    public abstract Exception getException();

                    public abstract static class Exception {
                        public abstract String getType();
                        public abstract String getReason();
                        public abstract ImmutableList<Thread.Frame> getFrames();
                        public abstract Exception getCausedBy();
                    }

                    public abstract static class Thread {
                        public abstract String getName();
                        public abstract int getImportance();
                        public abstract ImmutableList<Frame> getFrames();

                        public abstract static class Frame {
                            public abstract long getPc();
                            public abstract String getSymbol();
                            public abstract String getFile();
                            public abstract long getOffset();
                        }
                    }
                }
            }
        }
    }
}
