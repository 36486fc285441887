set -e
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o target/libclr.so stubs/clr.c
